// Stand-in: invented name for androidx.compose.ui.graphics.painter.BitmapPainter of a bitmap.
package graphics;

public final class BitmapImage implements ui.Real.Held {
    private final androidx.compose.ui.graphics.painter.BitmapPainter p;

    public BitmapImage(android.graphics.Bitmap bitmap) {
        p = (androidx.compose.ui.graphics.painter.BitmapPainter) ui.Real.make(androidx.compose.ui.graphics.painter.BitmapPainter.class,
                androidx.compose.ui.graphics.AndroidImageBitmap_androidKt.asImageBitmap(bitmap), 0L, 0L, 6, null);
    }

    @Override public Object real() { return p; }
}
