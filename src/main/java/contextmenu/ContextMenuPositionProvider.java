/*
 * Places a popup at the anchor's top-left corner shifted by a packed offset, passing each axis
 * through n2.a_2.h together with the menu and window extents. The x halves come from the high 32
 * bits and the y halves from the low 32 bits. Only the x call depends on layout direction, being
 * true just for Ltr.
 */
package contextmenu;

import S0.w_2;

public final class ContextMenuPositionProvider implements w_2 {
    public final long offset;

    public ContextMenuPositionProvider(long offset) {
        this.offset = offset;
    }

    @Override
    public final long a(P0.i_2 anchorBounds, long windowsSize, P0.k_2 layoutDirection, long menuSize) {
        int left = anchorBounds.a;
        long offset = this.offset;
        int popupX = n2.a_2.h(left + (int) (offset >> 32), (int) (menuSize >> 32), (int) (windowsSize >> 32), layoutDirection == P0.k_2.Ltr);
        int popupY = n2.a_2.h(anchorBounds.b + (int) (offset & 0xffffffffL), (int) (menuSize & 0xffffffffL), (int) (windowsSize & 0xffffffffL), true);
        return a.a_2.b(popupX, popupY);
    }
}
