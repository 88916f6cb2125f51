/*
 * Computes where a popup goes next to an anchor rectangle, offset by gapPx and kept within bounds
 * derived from the window size. Sizes arrive packed with one coordinate in the upper 32 bits and
 * the other in the lower 32 bits.
 */
package app.chat.ui;

// Posiziona un popup accanto all'ancora, a distanza fissa e dentro la finestra.
public final class AnchoredPopupPositionProvider implements S0.w_2 {
    public final boolean aboveAnchor;
    public final int gapPx;

    public AnchoredPopupPositionProvider(int gapPx, boolean aboveAnchor) {
        this.aboveAnchor = aboveAnchor;
        this.gapPx = gapPx;
    }

    @Override // S0.w_2
    public final long a(P0.i_2 anchorBounds, long windowSize, P0.k_2 layoutDirection, long popupContentSize) {
        n3.j_2.e(anchorBounds, "anchorBounds");
        n3.j_2.e(layoutDirection, "layoutDirection");
        // Example: with the flag false, anchorBounds.c of 500 and a gap of 8, x is 508. With the
        // flag true, anchorBounds.a of 500 and an upper popup size of 120, x is 372.
        int x = this.aboveAnchor ? (anchorBounds.a - ((int) (popupContentSize >> 32))) - this.gapPx : anchorBounds.c + this.gapPx;
        int maxX = (((int) (windowSize >> 32)) - ((int) (popupContentSize >> 32))) - this.gapPx;
        // Raising the bound keeps it at least gapPx when the popup is larger than the window.
        // Example: window 200, popup 300 and gap 8 give -108, which is lifted to 8.
        if (maxX < this.gapPx) {
            maxX = this.gapPx;
        }
        int clampedX = c4.l_2.x(x, this.gapPx, maxX);
        int maxY = (((int) (windowSize & 4294967295L)) - ((int) (popupContentSize & 4294967295L))) - this.gapPx;
        if (maxY < this.gapPx) {
            maxY = this.gapPx;
        }
        return a.a_2.b(clampedX, c4.l_2.x(anchorBounds.b, this.gapPx, maxY));
    }
}
