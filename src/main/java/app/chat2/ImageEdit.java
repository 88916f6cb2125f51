/*
 * Immutable image edit made of four edge values (left, top, right and bottom) plus a count of
 * quarter turns, with value equality.
 */
package app.chat2;

public final class ImageEdit {
    /**
     * Edges span 0 to 1 on both axes, with zero quarter turns.
     */
    public static final ImageEdit IDENTITY = new ImageEdit(0.0f, 0.0f, 1.0f, 1.0f, 0);
    public final float bottom;
    public final float left;
    public final int quarterTurns;
    public final float right;
    public final float top;

    /**
     * quarterTurns is the last parameter, although toString prints it first. All values are stored
     * without checks.
     */
    public ImageEdit(final float left, final float top, final float right, final float bottom, final int quarterTurns) {
        super();
        this.quarterTurns = quarterTurns;
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    @Override
    public final boolean equals(final Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof ImageEdit)) {
            return false;
        }
        final ImageEdit imageEdit = (ImageEdit) other;
        final int quarterTurns = this.quarterTurns;
        final int quarterTurns2 = imageEdit.quarterTurns;
        // Float.compare treats NaN as equal to itself and 0.0f as different from -0.0f, unlike ==.
        return quarterTurns == quarterTurns2 && Float.compare(this.left, imageEdit.left) == 0 && Float.compare(this.top, imageEdit.top) == 0 && Float.compare(this.right, imageEdit.right) == 0 && Float.compare(this.bottom, imageEdit.bottom) == 0;
    }

    @Override
    public final int hashCode() {
        // Combines quarterTurns first, then left, top and right through j.n_2.a, and finally adds
        // Float.hashCode(bottom) without a further multiply.
        int result = Integer.hashCode(this.quarterTurns) * 31;
        result = j.n_2.a(this.left, result, 31);
        result = j.n_2.a(this.top, result, 31);
        result = j.n_2.a(this.right, result, 31);
        return Float.hashCode(this.bottom) + result;
    }

    @Override
    public final String toString() {
        return "ImageEdit(quarterTurns=" + this.quarterTurns + ", left=" + this.left + ", top=" + this.top + ", right=" + this.right + ", bottom=" + this.bottom + ")";
    }
}
