// Stand-in: obfuscated name for androidx.compose.ui.window.DialogWindowProvider (getWindow_2 = getWindow).
package S0;

public interface r_2 extends androidx.compose.ui.window.DialogWindowProvider {
    default android.view.Window getWindow_2() { return getWindow(); }
}
