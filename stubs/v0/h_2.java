// Stand-in: obfuscated name for androidx.compose.ui.platform.AndroidClipboardManager (a = setText).
package v0;

public interface h_2 extends g0_2 {
    default void a(Object text) { setText((androidx.compose.ui.text.AnnotatedString) ui.Real.of(text)); }
}
