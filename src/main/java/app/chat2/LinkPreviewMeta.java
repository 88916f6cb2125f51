/*
 * Immutable metadata for a link preview: a required url and title plus optional description, image
 * and site name strings. It is compared, hashed and printed over all five fields in declaration
 * order. Nothing here fetches or checks the url.
 */
package app.chat2;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import strings.StringOutlines;

public final class LinkPreviewMeta {

    @NotNull public final String url;

    @NotNull public final String title;

    /**
     * description, image and siteName may each be null. equals then matches only another null,
     * through Intrinsics.areEqual.
     */
    @Nullable public final String description;

    @Nullable public final String image;

    @Nullable public final String siteName;

    public LinkPreviewMeta(
            @NotNull String url,
            @NotNull String title,
            @Nullable String description,
            @Nullable String image,
            @Nullable String siteName
    ) {
        this.url = url;
        this.title = title;
        this.description = description;
        this.image = image;
        this.siteName = siteName;
    }

    @NotNull @Override public final String toString() {
        return StringOutlines.appendAndFinish(
                new StringBuilder("LinkPreviewMeta(url=").append(this.url).append(", title=").append(this.title)
                        .append(", description=").append(this.description).append(", image=").append(this.image)
                        .append(", siteName="),
                this.siteName, ")");
    }

    @Override public final boolean equals(
            @Nullable Object other
    ) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof LinkPreviewMeta)) {
            return false;
        }
        LinkPreviewMeta meta = (LinkPreviewMeta) other;
        if (!(Intrinsics.areEqual(this.url,                 meta.url)))                 { return false; }
        if (!(Intrinsics.areEqual(this.title,               meta.title)))               { return false; }
        if (!(Intrinsics.areEqual(this.description,         meta.description)))         { return false; }
        if (!(Intrinsics.areEqual(this.image,               meta.image)))               { return false; }
        if (!(Intrinsics.areEqual(this.siteName,            meta.siteName)))            { return false; }

        return true;
    }

    /**
     * Folds url and title, then description and image, each adding 0 when null before a multiply
     * by 31. siteName is added last without a multiply. Example: with all three optional parts
     * null, the result is the url-and-title fold times 31 times 31, so a null field still shifts
     * the value.
     */
    @Override public final int hashCode() {
        int res = this.url.hashCode() * 31;
        res = StringOutlines.hashString(this.title, res, 31);
        res = (res + (this.description == null ? 0 : this.description.hashCode())) * 31;
        res = (res + (this.image == null ? 0 : this.image.hashCode())) * 31;
        return res + (this.siteName != null ? this.siteName.hashCode() : 0);
    }
}
