/*
 * Handles drags on a crop rectangle. Each pointer change is compared with the gesture's start
 * position, and the offset either moves the rectangle or, when the anchor is a Resize, moves the
 * edges its handle names. The work is in pixels inside a width × height area. The result is stored
 * in rectState.cropState as fractions of that area, and then a() is called on the change. With
 * aspectRatio ≤ 0 the edges move freely; otherwise the rectangle keeps aspectRatio and is scaled
 * down to stay inside the area.
 */
package app.chat.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import o0.s_2;

public final class RectLayoutUpdater implements Function1 {
    public final PointerAction anchor;
    public final CropRect bounds;
    public final float width;
    public final float height;
    public final float aspectRatio;
    public final float padding;
    public final s_2 source;
    public final EditorState rectState;

    /**
     * aspect is stored as aspectRatio. width and height are the size of the area, not of the
     * rectangle.
     */
    public RectLayoutUpdater(s_2 source, PointerAction anchor, CropRect bounds, float aspect, float width, float height, float padding, EditorState rectState) {
        this.source = source;
        this.anchor = anchor;
        this.bounds = bounds;
        this.aspectRatio = aspect;
        this.width = width;
        this.height = height;
        this.padding = padding;
        this.rectState = rectState;
    }

    @Override
    public final Object invoke(Object drawScope) {
        s_2 change = (s_2) drawScope;
        float x = c0.c_2.e(change.c);
        long start = this.source.c;
        // dx and dy are measured from the start of the gesture, not from the previous event. For
        // that reason bounds must be the rectangle as it was when the drag began.
        float dx = x - c0.c_2.e(start);
        float dy = c0.c_2.f(change.c) - c0.c_2.f(start);
        PointerAction anchor = this.anchor;
        float left = this.bounds.left;
        float top = this.bounds.top;
        float width = this.bounds.width;
        float height = this.bounds.height;
        float maxWidth = this.width;
        float maxHeight = this.height;
        CropRect crop;
        if((anchor instanceof Resize)) {
            Anchor handle = ((Resize) anchor).handle;
            Intrinsics.checkNotNullParameter(handle, "handle");
            // The minimum size is padding, capped by the current size and the area. A rectangle
            // already smaller than padding is therefore not forced to grow.
            float minWidth = Math.min(this.padding, Math.min(maxWidth, width));
            float minHeight = Math.min(this.padding, Math.min(maxHeight, height));
            float newLeft = (handle.left ? dx : 0f) + left;
            float right = left + width;
            float newRight = right + (handle.right ? dx : 0f);
            float newTop = top + (handle.top ? dy : 0f);
            float bottom = top + height;
            float newBottom = bottom + (handle.bottom ? dy : 0f);
            if(this.aspectRatio <= 0f) {
                if(handle.left) {
                    // Example: area 100 wide, left 20, width 50, padding 10, left handle dragged
                    // by +60. newLeft 80 is clamped to 70 − 10 = 60, which leaves a width of 10.
                    newLeft = Math.min(Math.max(0f, newLeft), newRight - minWidth);
                }

                if(handle.right) {
                    newRight = Math.max(Math.min(maxWidth, newRight), minWidth + newLeft);
                }

                if(handle.top) {
                    newTop = Math.min(Math.max(0f, newTop), newBottom - minHeight);
                }

                if(handle.bottom) {
                    newBottom = Math.max(Math.min(maxHeight, newBottom), minHeight + newTop);
                }

                crop = new CropRect(newLeft, newTop, newRight - newLeft, newBottom - newTop);
            }
            else {
                float newWidth = Math.max(minWidth, newRight - newLeft);
                float newHeight = Math.max(minHeight, newBottom - newTop);
                boolean horizontal = handle.left || handle.right;
                boolean vertical = handle.top || handle.bottom;
                // the dragged axis (or the larger ratio when both are dragged) decides the other side
                if(horizontal && vertical ? newWidth / newHeight > this.aspectRatio : horizontal) {
                    newHeight = newWidth / this.aspectRatio;
                }
                else {
                    newWidth = newHeight * this.aspectRatio;
                }

                // the edge opposite the dragged handle stays put; without a handle on an axis its centre does
                float anchorX = left;
                if(handle.left) {
                    anchorX = right;
                }
                else if(!handle.right) {
                    anchorX = left + width / 2f;
                }

                // The default of bottom is the fixed edge when the top handle is dragged.
                float anchorY = bottom;
                if(!handle.top) {
                    if(handle.bottom) {
                        anchorY = top;
                    }
                    else {
                        anchorY = height / 2f + top;
                    }
                }

                // This is the room from the anchor toward the growing side. On an axis with no
                // handle the rectangle grows both ways from its centre, so the room is twice the
                // nearer distance. Example: maxWidth 100 and centre 30 give min(30, 70) × 2 = 60.
                float availableWidth;
                if(handle.left) {
                    availableWidth = anchorX;
                }
                else {
                    availableWidth = maxWidth - anchorX;
                    if(!handle.right) {
                        availableWidth = Math.min(anchorX, availableWidth) * 2f;
                    }
                }

                float availableHeight;
                if(handle.top) {
                    availableHeight = anchorY;
                }
                else {
                    availableHeight = maxHeight - anchorY;
                    if(!handle.bottom) {
                        availableHeight = Math.min(anchorY, availableHeight) * 2f;
                    }
                }

                // One scale for both sides keeps the ratio, and the cap at 1 means it only ever
                // shrinks. Example: wanting 120 × 60 with room 100 × 80 gives min(1, 0.833, 1.333)
                // = 0.833, so the size becomes 100 × 50.
                float scale = Math.min(1f, Math.min(availableWidth / newWidth, availableHeight / newHeight));
                float scaledWidth = newWidth * scale;
                float scaledHeight = newHeight * scale;
                // Turns the fixed point into the new top-left corner, according to which side the
                // rectangle grew from.
                if(handle.left) {
                    anchorX -= scaledWidth;
                }
                else if(!handle.right) {
                    anchorX -= scaledWidth / 2f;
                }

                if(handle.top) {
                    anchorY -= scaledHeight;
                }
                else if(!handle.bottom) {
                    anchorY -= scaledHeight / 2f;
                }

                crop = new CropRect(anchorX, anchorY, scaledWidth, scaledHeight);
            }
        }
        else {
            // A move keeps the size and clamps the top-left corner to the range 0 to max − size on
            // each axis.
            crop = new CropRect(Math.min(Math.max(0f, left + dx), maxWidth - width), Math.min(Math.max(0f, top + dy), maxHeight - height), width, height);
        }

        // Example: left 20 in an area 200 wide is stored as 0.1. The width and height are divided
        // the same way.
        this.rectState.cropState.setValue(new CropRect(crop.left / maxWidth, crop.top / maxHeight, crop.width / maxWidth, crop.height / maxHeight));
        change.a();
        return Unit.INSTANCE;
    }
}
