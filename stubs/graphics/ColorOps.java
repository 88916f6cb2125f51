// Stand-in: invented name for androidx.compose.ui.graphics.Color helpers (withAlpha = copy(alpha), WHITE).
package graphics;

public final class ColorOps {
    public static final long WHITE = d0.s_2.c;

    private ColorOps() {}

    public static long withAlpha(float alpha, long color) { return d0.s_2.b(alpha, color); }
}
