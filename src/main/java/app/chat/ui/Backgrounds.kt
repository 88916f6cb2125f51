package app.chat.ui

/** The wallpaper picker tile: [WallpaperKt.WallpaperBackdrop] and its corner shape. */
object PatternPreview {
    @JvmField val shape: y.d_2 = WallpaperKt.cornerShape

    @JvmStatic
    fun show(pattern: app.chat.BackgroundPattern, modifier: W.q, composer: K.p_2, changed: Int) =
        WallpaperKt.WallpaperBackdrop(pattern, modifier, composer, changed)
}
