// Stand-in: invented name for androidx.compose.ui.platform.AndroidComposeView as a focus host (View focus calls and requestOwnerFocus).
package platform;

public interface FocusableView {
    boolean isFocused();

    boolean hasFocus();

    void clearFocus();

    Object requestOwnerFocus();
}
