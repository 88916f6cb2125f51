package app.chat.ui;

/** The glass panel's surface and edge light under the names the bot-actions panel calls them by (Effects). */
public final class GlassEffects {
    private GlassEffects() {}

    public static W.q glass(androidx.compose.ui.Modifier modifier, androidx.compose.ui.graphics.Shape shape, long fill, ShadowElevation elevation, java.util.List lights, int mask) {
        return Effects.elevatedSurface(W.q.of(modifier), shape, fill, elevation, lights, mask);
    }

    public static long highlights(DepthStyle depth) {
        return Effects.shadowTint(depth);
    }
}
