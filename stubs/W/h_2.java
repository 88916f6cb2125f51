// Stand-in: obfuscated name for androidx.compose.ui.Alignment.Vertical.
package W;

public interface h_2 extends androidx.compose.ui.Alignment.Vertical, ui.VerticalAlignment, modifier.VerticalAlignment, ui.LazyListState {
}
