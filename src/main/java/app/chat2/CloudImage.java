/*
 * An immutable image value made of a data URL string with a width and height, compared by all
 * three fields.
 */
package app.chat2;

public final class CloudImage {
    public final String dataUrl;
    public final int width;
    public final int height;

    public CloudImage(String dataUrl, int i, int i2) {
        n3.j_2.e(dataUrl, "dataUrl");
        this.dataUrl = dataUrl;
        this.width = i;
        this.height = i2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CloudImage)) {
            return false;
        }
        CloudImage cloudImage = (CloudImage) obj;
        return n3.j_2.a(this.dataUrl, cloudImage.dataUrl) && this.width == cloudImage.width && this.height == cloudImage.height;
    }

    @Override
    public final int hashCode() {
        // Integer.hashCode returns the int itself, so a 10 by 20 image hashes to
        // dataUrl.hashCode() * 961 + 330.
        return (((this.dataUrl.hashCode() * 31) + Integer.hashCode(this.width)) * 31) + Integer.hashCode(this.height);
    }

    @Override
    public final String toString() {
        return "CloudImage(dataUrl=" + this.dataUrl + ", width=" + this.width + ", height=" + this.height + ')';
    }
}
