// Stand-in: invented name the code gives to an androidx.compose.ui.Alignment.Vertical (W.h_2 is one).
package ui;

public interface LazyListState extends androidx.compose.ui.Alignment.Vertical {
}
