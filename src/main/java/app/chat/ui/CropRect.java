/*
 * Describes a crop as a left and top corner plus a width and height, with FULL spanning 0 to 1 on
 * both axes. Right and bottom are derived as sums, and isFull accepts any rect that starts at or
 * before 0 and is at least 1 wide and high. equals compares all four floats with Float.compare,
 * and hashCode folds them in the same order through FloatHash.hashStep.
 */
package app.chat.ui;

import app.common.FloatHash;

public final class CropRect {
    public static final CropRect FULL = new CropRect(0.0F, 0.0F, 1.0F, 1.0F);

    public final float bottom() {
        return top + height;
    }

    public final float right() {
        return left + width;
    }

    public final float getBottom() {
        return bottom();
    }

    public final float getRight() {
        return right();
    }

    public final boolean isFull() {
        // For example, (-0.1, 0, 1.2, 1) counts as full, while (0, 0, 0.99, 1) does not.
        return left <= 0.0F && top <= 0.0F && width >= 1.0F && height >= 1.0F;
    }

    public final boolean c() {
        return isFull();
    }

    public final float left;
    public final float top;
    public final float width;
    public final float height;

    public CropRect(float left, float top, float width, float height) {
        this.left = left;
        this.top = top;
        this.width = width;
        this.height = height;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CropRect)) {
            return false;
        }
        CropRect other = (CropRect) obj;
        // Float.compare treats NaN as equal to NaN and 0.0 as unequal to -0.0, unlike ==, which
        // keeps equals consistent with Float.hashCode.
        if (Float.compare(this.left, other.left) != 0) {
            return false;
        }
        if (Float.compare(this.top, other.top) != 0) {
            return false;
        }
        if (Float.compare(this.width, other.width) != 0) {
            return false;
        }
        return Float.compare(this.height, other.height) == 0;
    }

    @Override
    public final int hashCode() {
        return Float.hashCode(this.height) + FloatHash.hashStep(
                this.width,
                FloatHash.hashStep(this.top, Float.hashCode(this.left) * 31, 31),
                31
        );
    }

    @Override
    public final String toString() {
        return "CropRect(x=" + this.left + ", y=" + this.top + ", w=" + this.width + ", h=" + this.height + ")";
    }
}
