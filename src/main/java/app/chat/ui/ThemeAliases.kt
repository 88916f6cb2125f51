// The theme names the Kotlin screens use: three app values that ThemeKt.Switch provides (MeltadorAccents through
// accentsLocal, BubbleCorners through bubbleCornersLocal, DepthStyle through depthStyleLocal) under their other names, and
// the modifiers built from them.
@file:JvmName("ThemeAliases")
@file:Suppress("UNCHECKED_CAST")

package app.chat.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * These are type aliases only: a Palette or ChatColors is a MeltadorAccents, and SizeTokens and
 * BubbleStyle are both BubbleCorners, so values pass between the names without conversion.
 */
typealias Palette = MeltadorAccents
typealias ChatColors = MeltadorAccents
typealias Shadows = DepthStyle
typealias BubbleStyle = BubbleCorners
typealias SizeTokens = BubbleCorners

/**
 * Reads the holder's real property and casts it to ProvidableCompositionLocal<T>. T is erased, so
 * a wrong T fails only where the provided value is used.
 */
private fun <T> real(local: K.W0_2) = local.real as ProvidableCompositionLocal<T>

/**
 * This is a getter, so each read unwraps accentsLocal again. The five names after it return the
 * same local, so a value provided through one is seen through all.
 */
val LocalAppColors get() = real<MeltadorAccents>(ThemeKt.accentsLocal)
val LocalThemeColors get() = LocalAppColors
val LocalChatColors get() = LocalAppColors
val LocalSurfaceStyle get() = LocalAppColors
val LocalAvatarStyle get() = LocalAppColors
val LocalChatStyle get() = LocalAppColors
val LocalSizeTokens get() = real<BubbleCorners>(ThemeKt.bubbleCornersLocal)
val LocalThemeShapes get() = LocalSizeTokens
val LocalDepthStyle get() = real<DepthStyle>(ThemeKt.depthStyleLocal)
val LocalThemeEffects get() = LocalDepthStyle
val LocalShadowTokens get() = LocalDepthStyle

/** The accents of the current theme, as the sign-in and sheet screens read them. */
object AppColors {
    val current: MeltadorAccents @Composable get() = LocalAppColors.current
}

object ThemeLocals {
    @JvmField val LocalPalette: K.W0_2 = ThemeKt.accentsLocal
    @JvmField val LocalAppColors: K.W0_2 = ThemeKt.accentsLocal
    @JvmField val LocalBubbleStyle: K.W0_2 = ThemeKt.bubbleCornersLocal
    @JvmField val LocalShadows: K.W0_2 = ThemeKt.depthStyleLocal
}

object AppThemeLocals {
    @JvmField val colors: K.W0_2 = ThemeKt.accentsLocal
}

object ChatTheme {
    @JvmField val LocalChatColors: K.W0_2 = ThemeKt.accentsLocal
    @JvmField val LocalChatDepth: K.W0_2 = ThemeKt.depthStyleLocal
    /**
     * Unwrapped once when ChatTheme is initialised, unlike LocalAppColors above, which unwraps on
     * every read.
     */
    @JvmField val localColors: ProvidableCompositionLocal<MeltadorAccents> = real(ThemeKt.accentsLocal)
    @JvmField val footerFontFamily: I0.n_2? = null
}

/**
 * Color's ULong constructor takes Compose's packed colour bits, so a Long field is reinterpreted
 * bit for bit.
 */
private fun color(v: Long) = Color(v.toULong())

// MeltadorAccents under its other names: packed colours for the compiled-style code, Colors for the readable one.
val MeltadorAccents.quoteBar get() = ownAccent
val MeltadorAccents.outgoingMeta get() = ownMuted
val MeltadorAccents.incomingMeta get() = peerMuted
val MeltadorAccents.iconTint get() = ownMuted
val MeltadorAccents.cardColor get() = glass
val MeltadorAccents.panelColor get() = glassStrong
val MeltadorAccents.sheetColor get() = glassSheet
val MeltadorAccents.borderColor get() = line
val MeltadorAccents.accent get() = ownAccent
val MeltadorAccents.bordersEnabled get() = outlines
val MeltadorAccents.outlined get() = outlines
/**
 * From here on, most names wrap a field in color() and give a Color instead of the packed Long
 * returned above.
 */
val MeltadorAccents.mineAccent get() = color(ownAccent)
val MeltadorAccents.success get() = color(signal)
val MeltadorAccents.shadow get() = color(glow)
val MeltadorAccents.outline get() = color(line)
val MeltadorAccents.menuBorder get() = color(glassLine)
val MeltadorAccents.bubbleOutline get() = color(edge)
/**
 * Both effect flags are the inverse of outlines, so a theme with outlines gets neither glow nor
 * accent effects.
 */
val MeltadorAccents.glowEnabled get() = !outlines
val MeltadorAccents.accentEffectsEnabled get() = !outlines
val MeltadorAccents.editContentColor get() = color(ownAccent)
val MeltadorAccents.editContainerColor get() = color(ownBubble)
val MeltadorAccents.glassAlpha get() = wallpaperTint
val MeltadorAccents.progressTrack get() = color(lineSoft)
val MeltadorAccents.sheetBackground get() = color(glassSheet)

// BubbleCorners under the SizeTokens names.
val BubbleCorners.corner: Dp get() = bubble.dp
val BubbleCorners.tailCorner: Dp get() = bubbleTail.dp
val BubbleCorners.inputCorner: Dp get() = field.dp

// DepthStyle under the Shadows / effects names.
val DepthStyle.small: ShadowElevation get() = bar
val DepthStyle.medium: ShadowElevation get() = card
val DepthStyle.large: ShadowElevation get() = bubble
val DepthStyle.shadowColor: Color get() = color(accentGlow.color)
val DepthStyle.menuElevation: Dp get() = popup.dp
val DepthStyle.radius: Dp get() = accentGlow.blur.dp
val DepthStyle.glass: ShadowStyle get() = accentGlow
val ShadowStyle.blurRadius: Dp get() = blur.dp
val ShadowElevation.inner: Long get() = edge
val ShadowElevation.outer: List<ShadowStyle> get() = shadows as List<ShadowStyle>

/**
 * When depth is enabled, this is the largest blur among the card's outer shadows as Dp; for
 * example, blurs 4 and 12 give 12.dp. An empty list or a disabled depth gives 0.dp.
 */
fun depthElevation(depth: DepthStyle): Dp = if (depth.enabled) depth.card.outer.maxOfOrNull { it.blur }?.dp ?: 0.dp else 0.dp
fun shadowSpread(depth: DepthStyle): Dp = depth.accentGlow.spread.dp

/** A surface filled with color, its shadows drawn in shadowColor at the given elevations. */
fun depthSurface(modifier: Modifier, shape: Shape, color: Color, shadowColor: Color, elevations: List<*>): Modifier =
    elevations.fold(modifier) { m, e -> m.shadow(e as Dp, shape, false, shadowColor, shadowColor) }.background(color, shape)

/**
 * Elevation is a quarter of blur, so blur 24 gives 6.dp. When disabled, the modifier comes back
 * unchanged.
 */
fun Modifier.glassSurface(blur: Float, shape: Shape, enabled: Boolean): Modifier =
    if (enabled) shadow((blur / 4).dp, shape, false) else this

/**
 * Alpha is clamped to 0..1 before the fill, so 1.4 draws fully opaque and -0.2 fully transparent.
 */
fun Modifier.glassSurface(shape: Shape, color: Color, alpha: Float): Modifier = background(color.copy(alpha = alpha.coerceIn(0f, 1f)), shape)

/**
 * Padding comes before shadow, so the shadow is cast by the element shortened at its bottom by
 * offset. Ambient and spot both use color.
 */
fun Modifier.glow(shape: Shape, color: Color, radius: Dp, offset: Dp): Modifier =
    padding(bottom = offset).shadow(radius, shape, false, color, color)

object Effects {
    @JvmStatic fun shadowTint(shadows: DepthStyle): Long = shadows.sheen

    // Each style adds a shadow of its blur and colour in list order. A null shape falls back to
    // RectangleShape.
    @JvmStatic fun dropShadow(modifier: W.q, shadows: List<ShadowStyle>, shape: Shape?): W.q =
        W.q.of(shadows.fold(modifier as Modifier) { m, s -> m.shadow(s.blur.dp, shape ?: RectangleShape, false, color(s.color), color(s.color)) })

    // When enabled, this adds a 1.dp border in the rim colour, rectangular when shape is null.
    // When disabled, the modifier is returned as is.
    @JvmStatic fun innerShadow(modifier: W.q, rim: Long, shape: Shape?, enabled: Boolean): W.q =
        if (enabled) W.q.of(modifier.border(1.dp, color(rim), shape ?: RectangleShape)) else modifier

    /** A surface of color with elevation's shadows and rim; lights, when given, tint its edge. */
    @JvmStatic fun elevatedSurface(modifier: W.q, shape: Shape, color: Long, elevation: ShadowElevation, lights: List<*>?, mask: Int): W.q {
        // Only the first element of lights counts, and only when it is a Long; it then becomes a
        // 1.dp edge border, and otherwise there is none.
        val lit = (lights?.firstOrNull() as? Long)?.let { modifier.border(1.dp, color(it), shape) } ?: modifier
        // Applied in this order: the edge border, elevation.outer's shadows, the fill in color,
        // and last the rim border from elevation.inner, which is forced on.
        return innerShadow(W.q.of(dropShadow(W.q.of(lit), elevation.outer, shape).background(color(color), shape)), elevation.inner, shape, true)
    }
}
