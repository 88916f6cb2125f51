/*
 * Keeps the menu's current status in a cell created by K.d_2.O, starting as
 * ContextMenuStatusClosed. Equality, hashing and toString all read the cell's current value, so
 * their results follow the status as it changes.
 */
package contextmenu;

import K.V_2;
import K.i0_2;

import n3.j_2;

public final class ContextMenuStateHolder {
    public final i0_2 status;

    @Override
    public final boolean equals(Object other) {
        return this == other || ((other instanceof ContextMenuStateHolder) && j_2.a((ContextMenuState) ((ContextMenuStateHolder) other).status.getValue(), (ContextMenuState) this.status.getValue()));
    }

    @Override
    public final int hashCode() {
        return ((ContextMenuState) this.status.getValue()).hashCode();
    }

    @Override
    public final String toString() {
        return "ContextMenuState(status=" + ((ContextMenuState) this.status.getValue()) + ")";
    }

    public ContextMenuStateHolder() {
        ContextMenuStatusClosed closed = ContextMenuStatusClosed.INSTANCE;
        this.status = K.d_2.O(closed, V_2.i);
    }
}
