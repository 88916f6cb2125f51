/*
 * Pointer action carrying one Anchor handle: equality compares handles with ==, and the hash code
 * is the handle's, so equal instances hash alike.
 */
package app.chat.ui;

public final class Resize implements PointerAction {
    public final Anchor handle;

    public Resize(Anchor handle) {
        n3.j_2.e(handle, "handle");
        this.handle = handle;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof Resize)) return false;
        Resize that = (Resize) other;
        return this.handle == that.handle;
    }

    @Override
    public final int hashCode() {
        return this.handle.hashCode();
    }

    @Override
    public final String toString() {
        return "Resize(handle=" + this.handle + ')';
    }
}
