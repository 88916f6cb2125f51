// Stand-in: invented name for androidx.compose.ui.Alignment.Horizontal (LazyList's horizontalAlignment).
package ui;

public interface ScrollBehavior extends androidx.compose.ui.Alignment.Horizontal {
}
