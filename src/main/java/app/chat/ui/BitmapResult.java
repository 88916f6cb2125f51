/*
 * Holds a bitmap with an int width and height, each set once by the constructor.
 */
package app.chat.ui;

import android.graphics.Bitmap;

public final class BitmapResult {
    public final Bitmap bitmap;
    public final int width;
    public final int height;

    public BitmapResult(Bitmap bitmap, int width, int height) {
        this.bitmap = bitmap;
        this.width = width;
        this.height = height;
    }
}
