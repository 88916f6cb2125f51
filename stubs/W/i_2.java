// Stand-in: obfuscated name for androidx.compose.ui.Alignment (instances are real alignments seen through ui.Real).
package W;

public interface i_2 extends androidx.compose.ui.Alignment, ui.BoxAlignment {
}
