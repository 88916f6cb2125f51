// Stand-in: invented name for AlphaKt (alpha).
package draw;

public final class Room {
    private Room() {}

    public static W.q alpha(androidx.compose.ui.Modifier m, float alpha) { return W.q.of(androidx.compose.ui.draw.AlphaKt.alpha(m, alpha)); }
}
