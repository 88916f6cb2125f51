// Stand-in: obfuscated name for androidx.compose.ui.graphics.AndroidImageBitmap (a = the bitmap).
package d0;

public final class e_2 implements ui.Real.Held {
    public final android.graphics.Bitmap a;

    public e_2(android.graphics.Bitmap bitmap) { a = bitmap; }

    @Override public Object real() { return androidx.compose.ui.graphics.AndroidImageBitmap_androidKt.asImageBitmap(a); }
}
