// Stand-in: invented name for androidx.compose.ui.geometry.Rect (left, top, right, bottom).
package geometry;

/**
 * Unlike Compose's data-class Rect, equality here is identity.
 */
public final class FloatRect implements ui.Real.Held {
    public final float left, top, right, bottom;

    public FloatRect(float left, float top, float right, float bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    @Override public Object real() { return new androidx.compose.ui.geometry.Rect(left, top, right, bottom); }
}
