// Stand-in: invented name for an EXIF orientation transform (quarter turns clockwise, then a horizontal flip).
package image;

public final class ImageTransform {
    public final int quarterTurns;
    public final boolean flipped;

    public ImageTransform(int quarterTurns, boolean flipped) {
        this.quarterTurns = quarterTurns;
        this.flipped = flipped;
    }
}
