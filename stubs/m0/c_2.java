// Stand-in: obfuscated name for an R8-merged class: JSON builder puts (j0 String, i0 Number, h0 Boolean), TextUnit helpers (f0 pack, X sp, W sp of a double, I checkArithmetic), E border, y LazyColumn, Z key event type, z awaitFirstRightClickDown; d, e cached icons.
package m0;

import androidx.compose.foundation.BorderKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.unit.TextUnitKt;
import kotlin.jvm.functions.Function1;
import kotlinx.serialization.json.JsonElementBuildersKt;
import kotlinx.serialization.json.JsonObjectBuilder;
import ui.Real;

public final class c_2 {
    public static i0.f_2 d;
    public static i0.f_2 e;

    private c_2() {}

    public static Object z(o0.A_2 scope, kotlin.coroutines.Continuation<?> cont) {
        return Real.call(androidx.compose.foundation.contextmenu.ContextMenuGestures_androidKt.class, "access$awaitFirstRightClickDown", scope, cont);
    }

    public static Object j0(JsonObjectBuilder b, String key, String value) { return JsonElementBuildersKt.put(b, key, value); }
    public static Object i0(JsonObjectBuilder b, String key, Number value) { return JsonElementBuildersKt.put(b, key, value); }
    public static Object h0(JsonObjectBuilder b, String key, Boolean value) { return JsonElementBuildersKt.put(b, key, value); }

    public static long f0(float value, long type) { return (Long) Real.call(TextUnitKt.class, "TextUnit-anM5pPY", value, type); }
    public static long X(int value) { return TextUnitKt.getSp(value); }
    public static long W(double value) { return TextUnitKt.getSp(value); }
    public static void I(long unit) { Real.call(TextUnitKt.class, "checkArithmetic--R2X_6o", unit); }

    public static W.q E(Modifier m, float width, long color, Object shape) {
        return W.q.of((Modifier) Real.call(BorderKt.class, "border-xT4_qwU", m, width, color, (Shape) Real.of(shape)));
    }

    public static int Z(android.view.KeyEvent event) { return (Integer) Real.call(androidx.compose.ui.input.key.KeyEvent_androidKt.class, "getType-ZmokQxo", event); }

    @SuppressWarnings("unchecked")
    public static void y(Modifier m, Object state, Object contentPadding, boolean reverse, Object arrangement, Object alignment, Object fling,
            boolean userScrollEnabled, Function1 content, Composer c, int changed, int defaults) {
        androidx.compose.foundation.lazy.LazyDslKt.LazyColumn(m, (LazyListState) Real.of(state), (PaddingValues) Real.of(contentPadding), reverse,
                (Arrangement.Vertical) Real.of(arrangement), (androidx.compose.ui.Alignment.Horizontal) alignment,
                (androidx.compose.foundation.gestures.FlingBehavior) fling, userScrollEnabled, Real.fn(content), c, changed, defaults);
    }
}
