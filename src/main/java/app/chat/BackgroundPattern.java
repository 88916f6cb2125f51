package app.chat;

/** The chat wallpaper pattern. */
public enum BackgroundPattern {
    /**
     * Reordering these constants changes their ordinal() values.
     */
    None, Dots, Ruled, Diamond, Aurora, Waves, Topo, Doodle
}
