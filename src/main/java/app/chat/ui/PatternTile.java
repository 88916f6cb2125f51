package app.chat.ui;

import java.util.List;

// One wallpaper pattern: the paths stroked in each tile of tileWidth x tileHeight (dp), with the ink alpha of the dark and light themes.
public final class PatternTile {
    public final float tileWidth;
    public final float tileHeight;
    public final float strokeWidth;
    public final float darkAlpha;
    public final float lightAlpha;
    public final List paths;

    public PatternTile(float tileWidth, float tileHeight, float strokeWidth, float darkAlpha, float lightAlpha, List paths) {
        this.tileWidth = tileWidth;
        this.tileHeight = tileHeight;
        this.strokeWidth = strokeWidth;
        this.darkAlpha = darkAlpha;
        this.lightAlpha = lightAlpha;
        this.paths = paths;
    }
}
