// Stand-in: obfuscated name for members R8 merged here: kotlin.ranges.RangesKt (coerce*, until), CoroutineContext.plus, Compose CornerRadius/IntSize/Key packing, foundation ContextMenu (a); icons K Filled.Close, M Filled.NotificationsOff; field c a cached icon (hands on to each).
package c4;

import androidx.compose.foundation.contextmenu.ContextMenuState;
import kotlin.ranges.RangesKt;

public final class l_2 {
    public static i0.f_2 c;

    public static long c(float x, float y) { return androidx.compose.ui.geometry.CornerRadiusKt.CornerRadius(x, y); }

    public static long d(int width, int height) { return androidx.compose.ui.unit.IntSizeKt.IntSize(width, height); }

    public static long e(int nativeKeyCode) { return androidx.compose.ui.input.key.Key_androidKt.Key(nativeKeyCode); }

    public static i0.f_2 K() { return new i0.f_2(androidx.compose.material.icons.filled.CloseKt.getClose(androidx.compose.material.icons.Icons.Filled.INSTANCE)); }

    public static i0.f_2 M() { return new i0.f_2(androidx.compose.material.icons.filled.NotificationsOffKt.getNotificationsOff(androidx.compose.material.icons.Icons.Filled.INSTANCE)); }

    public static float r(float v, float min) { return RangesKt.coerceAtLeast(v, min); }

    public static long t(long v, long min) { return RangesKt.coerceAtLeast(v, min); }

    public static float u(float v, float max) { return RangesKt.coerceAtMost(v, max); }

    public static float w(float v, float min, float max) { return RangesKt.coerceIn(v, min, max); }

    public static int x(int v, int min, int max) { return RangesKt.coerceIn(v, min, max); }

    public static float x(float v, float min, float max) { return RangesKt.coerceIn(v, min, max); }

    public static kotlin.ranges.IntRange g0(int start, int end) { return RangesKt.until(start, end); }

    /** Compose ContextMenu over the code's copy of its state: its status is read and handed on as a real ContextMenuState. */
    @SuppressWarnings("unchecked")
    public static void a(Object state, m3.a_2 onDismiss, W.q modifier, B.v_2 content, K.p_2 composer, int changed) {
        Object status = ((K.i0_2) ui.Real.get(state, "status")).getValue();
        ContextMenuState.Status real = status instanceof contextmenu.ContextMenuStatusClosed ? ContextMenuState.Status.Closed.INSTANCE
                : (ContextMenuState.Status) ui.Real.make(ContextMenuState.Status.Open.class, ui.Real.get(status, "offset"));
        androidx.compose.foundation.contextmenu.ContextMenuArea_androidKt.ContextMenu(new ContextMenuState(real), onDismiss, modifier, content, composer.real, changed & ~0xE, 0);
    }

    public static kotlin.coroutines.CoroutineContext X(kotlin.coroutines.CoroutineContext first, kotlin.coroutines.CoroutineContext second) { return first.plus(second); }

    /** App outline R8 put here: the presence dot shown before the online/offline label. */
    public static String Y(boolean online) {
        return online ? "\u25CF" : "\u25CB";
    }
}
