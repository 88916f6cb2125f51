// Stand-in: invented name for androidx.compose.ui.text.TextStyle in package D0 (the supertype of D0.J_2).
package D0;

public abstract class TextStyle extends text.TextStyle {
}
