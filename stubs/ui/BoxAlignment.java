// Stand-in: invented name for androidx.compose.ui.Alignment (W.i_2 is one).
package ui;

public interface BoxAlignment extends androidx.compose.ui.Alignment {
}
