// Stand-in: invented name for androidx.compose.foundation.contextmenu.ContextMenuState.Status.Closed.
package contextmenu;

/**
 * Not a real Status; c4.l_2.a maps it.
 */
public final class ContextMenuStatusClosed extends ContextMenuState {
    public static final ContextMenuStatusClosed INSTANCE = new ContextMenuStatusClosed();

    @Override public String toString() { return "Closed"; }
}
