// Stand-in: obfuscated name for androidx.compose.ui.unit.IntRect (a left, b top, c right, d bottom).
package P0;

public final class i_2 {
    public final int a, b, c, d;

    public i_2(int left, int top, int right, int bottom) { a = left; b = top; c = right; d = bottom; }

    public i_2(androidx.compose.ui.unit.IntRect r) { this(r.getLeft(), r.getTop(), r.getRight(), r.getBottom()); }
}
