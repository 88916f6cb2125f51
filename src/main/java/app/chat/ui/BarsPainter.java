/*
 * Draws one rounded vertical bar per entry in levels across the draw scope's width, with a gap
 * between bars and each bar centred vertically; the first activeCount bars use activeColor and the
 * rest use inactiveColor.
 */
package app.chat.ui;

public final class BarsPainter implements m3.c_2 {
    public final float[] levels;
    public final int activeCount;
    public final long activeColor;
    public final long inactiveColor;

    public BarsPainter(float[] levels, int activeCount, long activeColor, long inactiveColor) {
        this.levels = levels;
        this.activeCount = activeCount;
        this.activeColor = activeColor;
        this.inactiveColor = inactiveColor;
    }

    @Override
    public final Object g(Object obj) {
        f0.d_2 drawScope = (f0.d_2) obj;
        float[] levels = this.levels;
        int size = levels.length;
        // An empty levels array draws nothing and skips the division by size.
        if (size != 0) {
            float gap = drawScope.M(2);
            // bars share the width left after the gaps, but are at least 1px wide
            float barWidth = c4.l_2.r((c0.f_2.d(drawScope.g()) - (size - 1) * gap) / size, 1.0f);
            for (int i = 0; i < size; i++) {
                // every bar keeps at least 15% of the full height
                float level = c4.l_2.w(levels[i], 0.0f, 1.0f) * 0.85f + 0.15f;
                float height = c0.f_2.b(drawScope.g()) * level;
                float x = (barWidth + gap) * i;
                // With 5 levels and activeCount 2, bars 0 and 1 are active and bars 2 to 4 are
                // inactive.
                long color = i < this.activeCount ? this.activeColor : inactiveColor;
                long topLeft = n2.a_2.d(x, (c0.f_2.b(drawScope.g()) - height) / 2.0f);
                long barSize = C1.w_2.d(barWidth, height);
                float radius = barWidth / 2.0f;
                f0.d_2.x(drawScope, color, topLeft, barSize, c4.l_2.c(radius, radius));
            }
        }
        return Z2.z_2.a;
    }
}
