package app.chat.ui;

/** Drawing helpers of the chat surfaces under the names their callers use. */
public final class SurfaceEffects {
    private SurfaceEffects() {}

    /** A soft accent blob: ShadowUtils.drawGlow's squeezed radial gradient, on any draw scope form. */
    public static void drawAccentBlob(Object drawScope, long center, float width, float radius, long color, float fadeEnd) {
        f0.d_2 scope = drawScope instanceof f0.d_2 ? (f0.d_2) drawScope
                : drawScope instanceof u0.F ? ((u0.F) drawScope).d : ui.Real.as(canvas.CanvasScope.class, ui.Real.of(drawScope));
        ShadowUtils.drawGlow(scope, center, width, radius, color, fadeEnd);
    }
}
