// Stand-in: obfuscated name for androidx.compose.ui.focus.FocusState (a = isFocused).
package b0;

public interface r_2 extends androidx.compose.ui.focus.FocusState {
    default boolean a() { return isFocused(); }
}
