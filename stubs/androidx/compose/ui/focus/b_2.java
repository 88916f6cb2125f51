// Stand-in: obfuscated name for androidx.compose.ui.focus.FocusOwnerImpl (a = clearFocus(force, refreshFocusEvents, clearOwnerFocus, direction), hands on to it; f rootFocusNode, c onRequestFocusForOwner).
package androidx.compose.ui.focus;

public abstract class b_2 implements focus.FocusController {
    public focus.FocusTargetNode f;
    public kotlin.jvm.functions.Function0<?> c;

    public boolean a(int focusDirection, boolean force, boolean refreshFocusEvents) {
        return (Boolean) ui.Real.on(this, "clearFocus-I7lrPNg", force, refreshFocusEvents, true, focusDirection);
    }
}
