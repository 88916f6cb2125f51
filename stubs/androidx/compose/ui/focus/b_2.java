// Stand-in: obfuscated name for androidx.compose.ui.focus.FocusOwnerImpl (a = clearFocus(force, refreshFocusEvents, clearOwnerFocus, direction); hands on to it).
package androidx.compose.ui.focus;

public abstract class b_2 implements focus.FocusController {
    public boolean a(int focusDirection, boolean force, boolean refreshFocusEvents) {
        return (Boolean) ui.Real.on(this, "clearFocus-I7lrPNg", force, refreshFocusEvents, true, focusDirection);
    }
}
