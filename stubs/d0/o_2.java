// Stand-in: obfuscated name for androidx.compose.ui.graphics.Brush; stubs hand on real().
package d0;

public abstract class o_2 implements ui.Real.Held {
}
