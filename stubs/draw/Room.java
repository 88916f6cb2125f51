// Stand-in: invented name for AlphaKt (alpha) and IntOffset (offset).
package draw;

public final class Room {
    private Room() {}

    public static long offset(int x, int y) { return androidx.compose.ui.unit.IntOffsetKt.IntOffset(x, y); }

    public static W.q alpha(androidx.compose.ui.Modifier m, float alpha) { return W.q.of(androidx.compose.ui.draw.AlphaKt.alpha(m, alpha)); }
}
