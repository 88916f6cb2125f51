// Stand-in: invented name for androidx.compose.ui.text.LinkAnnotation (the supertype of D0.l_2).
package text;

public abstract class LinkAnnotation implements ui.Real.Held {
}
