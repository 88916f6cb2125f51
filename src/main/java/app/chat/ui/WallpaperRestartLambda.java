/*
 * Holds one WallpaperBackdrop call's arguments and changed mask. e calls WallpaperBackdrop again
 * with them and the composer it is given, ignoring its second argument. kind is stored but never
 * read by e.
 */
package app.chat.ui;

import W.Modifier;
import app.chat.BackgroundPattern;

/** Restart block of WallpaperKt.WallpaperBackdrop: calls it again with the captured arguments. */
public final class WallpaperRestartLambda implements m3.e_2 {
    public final int changed;
    public final int kind;
    public final BackgroundPattern wallpaper;
    public final Modifier modifier;

    public WallpaperRestartLambda(int changed, int kind, BackgroundPattern wallpaper, Modifier modifier) {
        this.changed = changed;
        this.kind = kind;
        this.wallpaper = wallpaper;
        this.modifier = modifier;
    }

    @Override
    public Object e(Object composer, Object ignored) {
        // changed | 1 sets bit 0, so 0 becomes 1.
        WallpaperKt.WallpaperBackdrop(wallpaper, modifier, (K.p_2) composer, K.d_2.a0(changed | 1));
        return kotlin.Unit.INSTANCE;
    }
}
