// The image of a link preview as ImageFetchTask decoded it (bitmap null for the Text variant).
package app.chat2;

import android.graphics.Bitmap;

public final class MessageIdQuery {
    public final ImageVariant variant;
    public final Bitmap bitmap;
    public final int width;
    public final int height;

    public MessageIdQuery(ImageVariant variant, Bitmap bitmap, int width, int height) {
        this.variant = variant;
        this.bitmap = bitmap;
        this.width = width;
        this.height = height;
    }
}
