// Stand-in: invented name for androidx.compose.ui.text.font.FontWeight (the supertype of I0.y_2).
package fonts;

public abstract class TextWeight implements ui.Real.Held {
}
