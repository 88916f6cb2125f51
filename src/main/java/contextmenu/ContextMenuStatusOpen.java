/*
 * The open status of a context menu, carrying a packed offset. The constructor throws
 * IllegalStateException when n2.a_2.D rejects the offset, so every instance holds an offset that
 * passed that check. Equality compares offsets through c_2.c.
 */
package contextmenu;

import c0.c_2;

public final class ContextMenuStatusOpen extends ContextMenuState {
    public final long offset;

    @Override
    public final boolean equals(Object other) {
        return this == other || ((other instanceof ContextMenuStatusOpen) && c_2.c(this.offset, ((ContextMenuStatusOpen) other).offset));
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.offset);
    }

    @Override
    public final String toString() {
        return "Open(offset=" + c_2.k(this.offset) + ")";
    }

    public ContextMenuStatusOpen(long offset) {
        this.offset = offset;
        if (!n2.a_2.D(offset)) {
            throw new IllegalStateException("ContextMenuState.Status should never be open with an unspecified offset. Use ContextMenuState.Status.Closed instead.");
        }
    }
}
