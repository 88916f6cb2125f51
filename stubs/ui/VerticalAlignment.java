// Stand-in: invented name for androidx.compose.ui.Alignment.Vertical (W.h_2 is one).
package ui;

public interface VerticalAlignment extends androidx.compose.ui.Alignment.Vertical {
}
