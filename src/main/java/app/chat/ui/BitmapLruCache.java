package app.chat.ui;

import android.graphics.Bitmap;
import android.util.LruCache;

public final class BitmapLruCache extends LruCache<String, d0.e_2> {
    /** Size of an entry in bytes, assuming four bytes per pixel. */
    @Override // android.util.LruCache
    public final int sizeOf(String key, d0.e_2 image) {
        n3.j_2.e(key, "key");
        n3.j_2.e(image, "value");
        Bitmap bitmap = image.a;
        return bitmap.getWidth() * bitmap.getHeight() * 4;
    }

    /**
     * The limit is in bytes because sizeOf reports bytes; a 100x100 bitmap counts as 40,000.
     */
    public BitmapLruCache(int i) {
        super(i);
    }
}
