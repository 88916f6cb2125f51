/*
 * Immutable scale and pan values with value-based equality.
 */
package app.chat.ui;

import j.n_2;

public final class ViewerPose {
    public final float scale;
    public final float panX;
    public final float panY;

    public ViewerPose(float scale, float panX, float panY) {
        this.scale = scale;
        this.panX = panX;
        this.panY = panY;
    }

    @Override
    public boolean equals(Object other) {
        if(this == other) {
            return true;
        }
        if(!(other instanceof ViewerPose)) {
            return false;
        }
        // Float.compare treats NaN as equal to NaN and 0.0f as different from -0.0f, matching
        // Float.hashCode, so equals and hashCode agree on these cases.
        if(Float.compare(this.scale, ((ViewerPose)other).scale) != 0) {
            return false;
        }
        if(Float.compare(this.panX, ((ViewerPose)other).panX) != 0) {
            return false;
        }
        return Float.compare(this.panY, ((ViewerPose)other).panY) == 0;
    }

    @Override
    public int hashCode() {
        // All three fields feed the hash, the same fields that equals compares.
        int result = n_2.a(this.panX, Float.hashCode(this.scale) * 0x1F, 0x1F) + Float.hashCode(this.panY);
        return result;
    }

    @Override
    public String toString() {
        return "ViewerPose(scale=" + this.scale + ", x=" + this.panX + ", y=" + this.panY + ")";
    }
}
