// Stand-in: obfuscated name for Compose members R8 merged here: a Font(resId, weight), b LifecycleEventEffect, c LaunchedEffect, d TextRange, l Modifier.clip, t KeyEventType equality; field e a cached icon (hands on to each).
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

    public static void c(Object key, kotlin.jvm.functions.Function2 block, androidx.compose.runtime.Composer composer, int changed) {
        androidx.compose.runtime.EffectsKt.LaunchedEffect(key, block, composer, changed);
    }

    public static long d(int start, int end) { return androidx.compose.ui.text.TextRangeKt.TextRange(start, end); }

    public static W.q l(Modifier modifier, Object shape) { return W.q.of(androidx.compose.ui.draw.ClipKt.clip(modifier, (Shape) Real.of(shape))); }

    public static boolean t(int type, int other) { return type == other; }
}
