// Stand-in: invented name for androidx.compose.ui.graphics.Color helpers (withAlpha = copy(alpha), BLACK, WHITE).
package paint;

public final class Colors {
    public static final long BLACK = d0.s_2.b;
    public static final long WHITE = d0.s_2.c;

    private Colors() {}

    public static long withAlpha(float alpha, long color) { return d0.s_2.b(alpha, color); }
}
