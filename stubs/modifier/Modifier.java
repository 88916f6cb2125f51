// Stand-in: invented name for androidx.compose.ui.Modifier (W.q is one).
package modifier;

public interface Modifier extends androidx.compose.ui.Modifier {
}
