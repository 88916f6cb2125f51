// Stand-in: invented name for androidx.compose.ui.Modifier (W.q is one).
package ui;

public interface Modifier extends androidx.compose.ui.Modifier {
}
