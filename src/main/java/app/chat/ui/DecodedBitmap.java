/*
 * Pairs a bitmap with a width and height; BitmapLoadCoroutine fills these with the source image's
 * bounds, not the bitmap's own size.
 */
package app.chat.ui;

import android.graphics.Bitmap;

public final class DecodedBitmap {
    public final Bitmap bitmap;
    public final int width;
    public final int height;

    public DecodedBitmap(Bitmap bitmap, int width, int height) {
        this.bitmap = bitmap;
        this.width = width;
        this.height = height;
    }
}
