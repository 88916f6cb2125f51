// Stand-in: obfuscated name for members R8 merged here: kotlin.ranges.RangesKt (coerce*, until), CoroutineContext.plus, Compose CornerRadius/IntSize/Key packing; field c a cached icon (hands on to each).
package c4;

import kotlin.ranges.RangesKt;

public final class l_2 {
    public static i0.f_2 c;

    public static long c(float x, float y) { return androidx.compose.ui.geometry.CornerRadiusKt.CornerRadius(x, y); }

    public static long d(int width, int height) { return androidx.compose.ui.unit.IntSizeKt.IntSize(width, height); }

    public static long e(int nativeKeyCode) { return androidx.compose.ui.input.key.Key_androidKt.Key(nativeKeyCode); }

    public static float r(float v, float min) { return RangesKt.coerceAtLeast(v, min); }

    public static long t(long v, long min) { return RangesKt.coerceAtLeast(v, min); }

    public static float u(float v, float max) { return RangesKt.coerceAtMost(v, max); }

    public static float w(float v, float min, float max) { return RangesKt.coerceIn(v, min, max); }

    public static int x(int v, int min, int max) { return RangesKt.coerceIn(v, min, max); }

    public static float x(float v, float min, float max) { return RangesKt.coerceIn(v, min, max); }

    public static kotlin.ranges.IntRange g0(int start, int end) { return RangesKt.until(start, end); }

    public static kotlin.coroutines.CoroutineContext X(kotlin.coroutines.CoroutineContext first, kotlin.coroutines.CoroutineContext second) { return first.plus(second); }
}
