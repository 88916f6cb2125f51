// Stand-in: invented name for SoftwareKeyboardControllerCompat's view holder (WindowInsetsControllerCompat builds its own).
package insets;

public final class ViewInsetsHolder {
    public android.view.View view;

    public ViewInsetsHolder(android.view.View view) { this.view = view; }
}
