// Stand-in: obfuscated name for androidx.compose.ui.focus.FocusDirection (boxed: a = value; a(x, y) = equals).
package b0;

public final class b_2 {
    public final int a;

    public b_2(int value) { a = value; }

    public static boolean a(int x, int y) { return x == y; }
}
