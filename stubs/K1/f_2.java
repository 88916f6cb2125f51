// Stand-in: obfuscated name for merged statics: kotlin compareValues (m) and maxOf (E), okhttp RequestBody.create (o), Compose throwIllegalArgumentException (T), foundation rememberScrollState (N), verticalScroll (W) and horizontalScroll (B), gesture calculateCentroid (h) and calculateCentroidSize (i), icons Filled.BrokenImage (x) and Filled.Share (y), an icon cache (e).
package K1;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.BrokenImageKt;
import androidx.compose.material.icons.filled.ShareKt;
import androidx.compose.foundation.ScrollKt;
import androidx.compose.foundation.gestures.TransformGestureDetectorKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.input.pointer.PointerEvent;
import okhttp3.MediaType;
import okhttp3.RequestBody;

public final class f_2 {
    public static i0.f_2 e;

    public static int m(Comparable a, Comparable b) { return kotlin.comparisons.ComparisonsKt.compareValues(a, b); }

    public static Comparable E(Comparable a, Comparable b) { return kotlin.comparisons.ComparisonsKt.maxOf(a, b); }

    public static RequestBody o(String content, MediaType type) { return RequestBody.create(content, type); }

    public static void T(String message) { throw new IllegalArgumentException(message); }

    public static i0.f_2 x() { return new i0.f_2(BrokenImageKt.getBrokenImage(Icons.Filled.INSTANCE)); }

    public static i0.f_2 y() { return new i0.f_2(ShareKt.getShare(Icons.Filled.INSTANCE)); }

    public static long h(Object event, boolean useCurrent) { return TransformGestureDetectorKt.calculateCentroid((PointerEvent) ui.Real.of(event), useCurrent); }

    public static float i(Object event, boolean useCurrent) { return TransformGestureDetectorKt.calculateCentroidSize((PointerEvent) ui.Real.of(event), useCurrent); }

    public static n.y0_2 N(Composer composer) { return new n.y0_2(ScrollKt.rememberScrollState(0, composer, 0, 1)); }

    public static W.q W(Modifier modifier, n.y0_2 state) { return W.q.of(ScrollKt.verticalScroll(modifier, state.s, true, null, false)); }

    public static W.q B(Modifier modifier, n.y0_2 state) { return W.q.of(ScrollKt.horizontalScroll(modifier, state.s, true, null, false)); }
}
