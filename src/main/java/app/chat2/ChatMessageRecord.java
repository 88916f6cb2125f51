// A link preview card as LinkCard draws it: the page's title, description and site name, and its image.
package app.chat2;

import android.graphics.Bitmap;

public final class ChatMessageRecord {
    public final String entry;
    public final String title;
    public final String subtitle;
    public final String label;
    public final ImageVariant variant;
    public final Bitmap bitmap;
    public final int width;
    public final int height;
    public final boolean showHint;

    public ChatMessageRecord(String entry, String title, String subtitle, String label, ImageVariant variant, Bitmap bitmap, int width, int height, boolean showHint) {
        this.entry = entry;
        this.title = title;
        this.subtitle = subtitle;
        this.label = label;
        this.variant = variant;
        this.bitmap = bitmap;
        this.width = width;
        this.height = height;
        this.showHint = showHint;
    }

    /** The card for a server preview; image is null when the page has none or it failed to load. */
    public ChatMessageRecord(LinkPreviewMeta meta, MessageIdQuery image) {
        this(meta.url, meta.title, meta.description, meta.siteName, image == null ? ImageVariant.Text : image.variant,
                image == null ? null : image.bitmap, image == null ? 0 : image.width, image == null ? 0 : image.height,
                image != null && image.variant == ImageVariant.Hero);
    }
}
