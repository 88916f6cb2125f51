// Stand-in: obfuscated name for Compose members R8 merged here: a Font(resId, weight), b LifecycleEventEffect, c PredictiveBackHandler (enabled defaulted: true), d TextRange, l Modifier.clip, t KeyEventType equality; D/K a JSON number rounded to an Int >= 0 / in 1..600 (relocated app outlines); icons u Filled.Call, v Filled.Edit, y AutoMirrored.Filled.Send; field e a cached icon (hands on to each).
package c4;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import ui.Real;

@SuppressWarnings({"rawtypes", "unchecked"})
public final class d_2 {
    public static i0.f_2 e;

    public static I0.E a(int resId, I0.y_2 weight) { return new I0.E(resId, weight); }

    public static void b(androidx.lifecycle.Lifecycle.Event event, androidx.lifecycle.LifecycleOwner owner, kotlin.jvm.functions.Function0 onEvent, androidx.compose.runtime.Composer composer, int changed) {
        androidx.lifecycle.compose.LifecycleEffectKt.LifecycleEventEffect(event, owner, onEvent, composer, changed, owner == null ? 2 : 0);
    }

    public static void b(androidx.lifecycle.n_2 event, androidx.lifecycle.LifecycleOwner owner, kotlin.jvm.functions.Function0 onEvent, androidx.compose.runtime.Composer composer, int changed) {
        b(event.real, owner, onEvent, composer, changed);
    }

    public static void c(boolean enabled, kotlin.jvm.functions.Function2 block, androidx.compose.runtime.Composer composer, int changed) {
        androidx.activity.compose.PredictiveBackHandlerKt.PredictiveBackHandler(enabled, block, composer, changed, 1);
    }

    public static Integer D(kotlinx.serialization.json.JsonPrimitive p) {
        Double v = kotlinx.serialization.json.JsonElementKt.getDoubleOrNull(p);
        return v == null || v.isInfinite() || v.isNaN() ? null : Math.max(kotlin.math.MathKt.roundToInt(v), 0);
    }

    public static Integer K(kotlinx.serialization.json.JsonPrimitive p) {
        Integer v = D(p);
        return v == null ? null : Math.min(Math.max(v, 1), 600);
    }

    public static i0.f_2 u() { return new i0.f_2(androidx.compose.material.icons.filled.CallKt.getCall(androidx.compose.material.icons.Icons.Filled.INSTANCE)); }

    public static i0.f_2 v() { return new i0.f_2(androidx.compose.material.icons.filled.EditKt.getEdit(androidx.compose.material.icons.Icons.Filled.INSTANCE)); }

    public static i0.f_2 y() { return new i0.f_2(androidx.compose.material.icons.automirrored.filled.SendKt.getSend(androidx.compose.material.icons.Icons.AutoMirrored.Filled.INSTANCE)); }

    public static long d(int start, int end) { return androidx.compose.ui.text.TextRangeKt.TextRange(start, end); }

    public static W.q l(Modifier modifier, Object shape) { return W.q.of(androidx.compose.ui.draw.ClipKt.clip(modifier, (Shape) Real.of(shape))); }

    public static boolean t(int type, int other) { return type == other; }
}
