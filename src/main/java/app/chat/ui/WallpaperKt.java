/*
 * Draws chat wallpapers: a composable thumbnail backed by a cached IconPairPainter, and drawing
 * routines chosen by the pattern's ordinal. WallpaperBackdrop reads theme colours and accents and
 * rebuilds the painter only when they or the wallpaper change. drawWallpaperPattern dispatches to
 * dot grids, horizontal lines, glows or tiled path shapes, all sized from the draw scope's size
 * and density.
 */
package app.chat.ui;

import android.graphics.Path;
import android.graphics.RectF;

import app.chat.BackgroundPattern;
import app.lambdas.LazyValues;
import d0.s_2;
import W.Modifier;
import m3.Function1;
import n3.Intrinsics;

import java.util.ArrayList;

/** Chat wallpapers: the picker thumbnail and the pattern drawn for each [BackgroundPattern]. */
public abstract class WallpaperKt {

    static {
        // Static fields initialise in textual order, so this block runs before cornerShape is
        // assigned and must not read it; the literal float constants below are compile-time
        // constants and are available regardless.
        patternOne = Z2.a_2.d(new LazyValues(11));
        patternTwo = Z2.a_2.d(new LazyValues(12));
        patternThree = Z2.a_2.d(new LazyValues(13));
    }

    /**
     * Read through getValue and cast to PatternTile for ordinals 5, 6 and 7 in turn, together with
     * patternThree.
     */
    public static final Z2.o_2 patternOne;
    public static final Z2.o_2 patternTwo;

    /** Picker thumbnail of [wallpaper]: a card-sized canvas drawn with the current accents and colour scheme. */
    public static final void WallpaperBackdrop(BackgroundPattern wallpaper, Modifier modifier, K.p_2 composer, int changed) {
        int dirty;
        Intrinsics.e(wallpaper, "wallpaper");
        composer.Z(1742812359);
        // Bit 4 or 2 records whether the composer reports wallpaper as changed, worked out only
        // when the caller left bits 2 and 4 clear; modifier gets 32 or 16 the same way.
        if ((changed & 6) == 0) {
            dirty = (composer.f(wallpaper) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composer.f(modifier) ? 32 : 16;
        }
        // 19 masks bits 1, 2 and 16; a result of 18 means both arguments reported unchanged with
        // bit 1 clear, and only then, with composer.D() true, is drawing skipped. Example: changed
        // 0 with both checks false gives dirty 18.
        if ((dirty & 19) != 18 || !composer.D()) {
            MeltadorAccents accents = (MeltadorAccents) composer.k(ThemeKt.accentsLocal);
            K.W0_2 colorsLocal = H.b0_2.a;
            long backgroundColor = ((H.Z_2) composer.k(colorsLocal)).n;
            long variantColor = ((H.Z_2) composer.k(colorsLocal)).r;
            long accentColor = accents.cobalt;
            long onVariantColor = ((H.Z_2) composer.k(colorsLocal)).s;
            Modifier sized = androidx.compose.foundation.layout.c_2.j(modifier, cardWidth, cardHeight);
            composer.X(-2094278615);
            // (dirty & 14) == 4 holds when the wallpaper check set bit 4; that, a changed colour,
            // a changed accents object, or a slot still holding K.l_2.a builds a new painter,
            // stored with h0.
            boolean inputsChanged = ((dirty & 14) == 4) | composer.e(backgroundColor) | composer.f(accents) | composer.e(variantColor) | composer.e(accentColor) | composer.e(onVariantColor);
            Object cached = composer.M();
            if (inputsChanged || cached == K.l_2.a) {
                IconPairPainter painter = new IconPairPainter(backgroundColor, wallpaper, accents, variantColor, accentColor, onVariantColor);
                composer.h0(painter);
                cached = painter;
            }
            Function1 onDraw = (Function1) cached;
            composer.q(false);
            p3.a_2.a(sized, onDraw, composer, 0);
        } else {
            composer.R();
        }
        // Runs after either branch; when the composer returns a scope, its d field receives a
        // WallpaperRestartLambda carrying the original changed value and both arguments.
        K.r0 scope = composer.u();
        if (scope != null) {
            scope.d = new WallpaperRestartLambda(changed, 0, wallpaper, modifier);
        }
    }

    /** A circle path of [radius] around ([centerX], [centerY]). */
    public static final d0.h_2 ovalPath(float centerX, float centerY, float radius) {
        d0.h_2 path = d0.J_2.h();
        float left = centerX - radius;
        float top = centerY - radius;
        float right = centerX + radius;
        float bottom = centerY + radius;
        if (path.b == null) {
            path.b = new RectF();
        }
        RectF bounds = path.b;
        // Centre (10, 20) with radius 5 gives bounds left 5, top 15, right 15, bottom 25.
        bounds.set(left, top, right, bottom);
        RectF oval = path.b;
        Path.Direction direction = d0.J_2.l(1);
        path.a.addOval(oval, direction);
        return path;
    }

    public static final Z2.o_2 patternThree;

    /** Wallpaper thumbnail card size, rounded by [cornerShape]. */
    public static final float cardWidth = 186;
    public static final float cardHeight = 120;

    public static final float cornerRadius = 14;

    public static final y.d_2 cornerShape = y.e_2.a(cornerRadius);

    /**
     * Used as the dot spacing of ordinal 1, with halfOffset as its dot radius; halfOffset is also
     * the dot radius of ordinal 4.
     */
    public static final float smallDotSize = 22;

    public static final float halfOffset = 0.5f;

    public static final float gridSpacing = 28;

    /**
     * Ordinal 3 uses diamondSize as dot spacing, sliverRatio as dot radius and strokeInset, half
     * of 34, as the shift of its second grid, which puts those dots at the centres of the first
     * grid's squares.
     */
    public static final float diamondSize = 34;

    public static final float strokeInset = 17;

    public static final float sliverRatio = 0.75f;

    public static final float ringSize = 24;

    public static final void drawWallpaperPattern(f0.d_2 drawScope, BackgroundPattern wallpaper, MeltadorAccents accents) {
        Intrinsics.e(drawScope, "<this>");
        Intrinsics.e(wallpaper, "wallpaper");
        Intrinsics.e(accents, "accents");
        // Ordinal 0 draws nothing; an ordinal above 7 reaches the default and throws C2.m_2.
        switch (wallpaper.ordinal()) {
            case 0:
                break;
            case 1:
                drawDotGrid(drawScope, drawScope.M(smallDotSize), drawScope.M(halfOffset), tintIf(0.55f, accents.lineSoft, accents.dark), 0.0f, 0.0f);
                break;
            case 2: {
                float gridPx = drawScope.M(gridSpacing);
                float strokePx = drawScope.M(1);
                long lineColor = tintIf(0.7f, accents.line, accents.dark);
                // Each line is centred half a stroke above its grid step, and the loop runs while
                // its top edge is above the canvas bottom: with 56 px spacing and a 2 px stroke,
                // lines sit at y 55, 111, 167 and onward.
                float line = strokePx / 2.0f;
                float y = gridPx - line;
                while (true) {
                    float f = y - line;
                    if (!(f < c0.f_2.b(drawScope.g()))) break;
                    f0.d_2.t0(drawScope, lineColor, n2.a_2.d(0.0f, y), n2.a_2.d(c0.f_2.d(drawScope.g()), y), strokePx, 0, 496);
                    y += gridPx;
                }
                break;
            }
            case 3: {
                long mark = tintIf(0.55f, accents.lineSoft, accents.dark);
                float cellPx = drawScope.M(diamondSize);
                float tilePx = drawScope.M(sliverRatio);
                float secondOffset = drawScope.M(strokeInset);
                drawDotGrid(drawScope, cellPx, tilePx, mark, 0.0f, 0.0f);
                drawDotGrid(drawScope, cellPx, tilePx, mark, secondOffset, secondOffset);
                break;
            }
            case 4: {
                float width = c0.f_2.d(drawScope.g());
                float height = c0.f_2.b(drawScope.g());
                // The first glow's centre sits below the canvas at 1.08 of the height, so only its
                // upper part shows; the other two sit near the top-right and top-left corners.
                long primary = n2.a_2.d(width * 0.5f, height * 1.08f);
                float aurora = accents.auroraStrength;
                ShadowUtils.drawGlow(drawScope, primary, width * 0.75f, height * 0.55f, s_2.b(aurora, accents.cobalt), 0.72f);
                ShadowUtils.drawGlow(drawScope, n2.a_2.d(width * 0.94f, height * 0.26f), width * 0.55f, height * 0.48f, s_2.b(aurora, accents.signal), 0.72f);
                ShadowUtils.drawGlow(drawScope, n2.a_2.d(width * 0.08f, height * 0.1f), width * 0.6f, height * 0.5f, s_2.b(aurora, accents.ai), 0.72f);
                drawDotGrid(drawScope, drawScope.M(ringSize), drawScope.M(halfOffset), tintIf(0.7f, accents.line, accents.dark), 0.0f, 0.0f);
                break;
            }
            case 5:
                drawPatternShape(drawScope, (PatternTile) patternOne.getValue(), accents);
                break;
            case 6:
                drawPatternShape(drawScope, (PatternTile) patternTwo.getValue(), accents);
                break;
            case 7:
                drawPatternShape(drawScope, (PatternTile) patternThree.getValue(), accents);
                break;
            default:
                throw new C2.m_2();
        }
    }

    /** Dots of [radius] on a grid with [spacing] between centres, shifted by ([offsetX], [offsetY]). */
    public static final void drawDotGrid(f0.d_2 drawScope, float spacing, float radius, long color, float offsetX, float offsetY) {
        float half = spacing / 2.0f;
        // Centres start half a spacing in from the offset and continue while below the size plus
        // radius, so dots cut by the right or bottom edge are still drawn: spacing 10, radius 1,
        // width 100 gives x = 5, 15 up to 95. Spacing must be positive, since zero never advances
        // the loops.
        for (float y = offsetY + half; y < c0.f_2.b(drawScope.g()) + radius; y += spacing) {
            for (float x = offsetX + half; x < c0.f_2.d(drawScope.g()) + radius; x += spacing) {
                f0.d_2.p0(drawScope, color, radius, n2.a_2.d(x, y), 120);
            }
        }
    }

    /** Two soft colour halos, then the tile's paths stroked in every cell of a grid, each cell clipped and
     *  scaled by the screen density. */
    public static final void drawPatternShape(f0.d_2 drawScope, PatternTile shape, MeltadorAccents accents) {
        float width = c0.f_2.d(drawScope.g());
        float height = c0.f_2.b(drawScope.g());
        float halfWidth = width * 0.8f;
        float halfHeight = height * 0.6f;
        // Glows centred on the bottom-left and top-right corners, with radii of 0.8 of the width
        // and 0.6 of the height.
        ShadowUtils.drawGlow(drawScope, n2.a_2.d(0.0f, height), halfWidth, halfHeight, s_2.b(accents.wallpaperTint, accents.ai), 0.7f);
        ShadowUtils.drawGlow(drawScope, n2.a_2.d(width, 0.0f), halfWidth, halfHeight, s_2.b(accents.wallpaperTint, accents.signal), 0.7f);

        long inkColor = accents.dark ? s_2.b(shape.darkAlpha, s_2.c) : s_2.b(shape.lightAlpha, s_2.b);
        float density = drawScope.c();
        // Tile sizes are multiplied by density: tileWidth 40 at density 2.5 gives 100-pixel cells,
        // so a 1080-pixel width takes 11 columns, the last one partly beyond the edge.
        float cell = shape.tileWidth * density;
        float row = shape.tileHeight * density;
        f0.h_2 stroke = new f0.h_2(shape.strokeWidth, 0.0f, 1, 1, null, 18);
        for (float y = 0.0f; y < height; y += row) {
            for (float x = 0.0f; x < width; x += cell) {
                float right = x + cell;
                float bottom = y + row;
                R3.n1_2 drawContext = drawScope.Z();
                long savedSize = drawContext.i();
                drawContext.f().g();
                // Each save is paired with a restore in a finally block, so an exception while
                // stroking a path still unwinds both levels and keeps saves and restores balanced.
                try {
                    ((W2.c_2) drawContext.a).b(x, y, right, bottom, 1);
                    R3.n1_2 innerContext = drawScope.Z();
                    long innerSize = innerContext.i();
                    innerContext.f().g();
                    try {
                        W2.c_2 transform = (W2.c_2) innerContext.a;
                        transform.w(x, y);
                        transform.t(density, density, 0L);
                        for (Object path : shape.paths) {
                            f0.d_2.R(drawScope, (d0.H_2) path, inkColor, stroke, 52);
                        }
                    } finally {
                        innerContext.f().c();
                        innerContext.p(innerSize);
                    }
                } finally {
                    j.n_2.n(drawContext, savedSize);
                }
            }
        }
    }

    /**
     * In the light theme the alpha argument is ignored and the colour is returned unchanged.
     */
    public static final long tintIf(float alpha, long color, boolean isDarkTheme) {
        return isDarkTheme ? s_2.b(alpha, color) : color;
    }

    /** Parses SVG path data into a path, translated by ([offsetX],[offsetY]) when either is non-zero. */
    public static final d0.h_2 parsePathData(String data, float offsetX, float offsetY) {
        K1.e_2 parser = new K1.e_2(8);
        ArrayList arrayList = (ArrayList) parser.d;
        // The parser's node list is created if absent or cleared if present, so j always fills an
        // empty list.
        if (arrayList == null) {
            arrayList = new ArrayList();
            parser.d = arrayList;
        } else {
            arrayList.clear();
        }
        parser.j(data, arrayList);
        d0.h_2 target = d0.J_2.h();
        ArrayList arrayList2 = (ArrayList) parser.d;
        // If the list is still null after parsing, a new empty path is returned in place of
        // target.
        d0.h_2 path = arrayList2 != null ? i0.b_2.d(arrayList2, target) : d0.J_2.h();
        if (offsetX != 0.0f || offsetY != 0.0f) {
            path.g(n2.a_2.d(offsetX, offsetY));
        }
        return path;
    }
}
