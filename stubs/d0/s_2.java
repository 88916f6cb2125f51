// Stand-in: obfuscated name for androidx.compose.ui.graphics.Color (boxed: a = value; its members are those of d0.Color).
package d0;

public final class s_2 extends Color {
    public s_2(long value) { super(value); }
}
