package app.chat.ui

import androidx.compose.foundation.background
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.drawOutline

/** Gradient fills in a shape: behind the content, or over it when [overContent] is true. */
object Backgrounds {
    @JvmStatic
    fun gradient(modifier: W.q, colors: List<*>?, shape: Any, overContent: Boolean): W.q {
        val list = colors.orEmpty().map { c -> (ui.Real.of(c) as? Color) ?: Color((c as Number).toLong().toULong()) }
        if (list.size < 2) return modifier
        val brush = Brush.linearGradient(list)
        val realShape = ui.Real.of(shape) as Shape
        val added = if (overContent) {
            Modifier.drawWithContent {
                drawContent()
                val outline: Outline = realShape.createOutline(size, layoutDirection, this)
                drawOutline(outline, brush)
            }
        } else {
            Modifier.background(brush, realShape)
        }
        return W.q.of(modifier.then(added))
    }
}

/** The wallpaper picker tile: [WallpaperKt.WallpaperBackdrop] and its corner shape. */
object PatternPreview {
    @JvmField val shape: y.d_2 = WallpaperKt.cornerShape

    @JvmStatic
    fun show(pattern: app.chat.BackgroundPattern, modifier: W.q, composer: K.p_2, changed: Int) =
        WallpaperKt.WallpaperBackdrop(pattern, modifier, composer, changed)
}
