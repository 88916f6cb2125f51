// Stand-in: obfuscated name for AndroidCanvas_androidKt (a = nativeCanvas).
package d0;

public final class c_2 {
    private c_2() {}

    public static android.graphics.Canvas a(Object canvas) {
        return androidx.compose.ui.graphics.AndroidCanvas_androidKt.getNativeCanvas((androidx.compose.ui.graphics.Canvas) ui.Real.of(canvas));
    }
}
