/*
 * Draws a small wallpaper preview on a canvas. It clips to a rounded rectangle, fills the
 * background, draws the pattern through WallpaperKt.drawWallpaperPattern, and then adds two mock
 * message cards in the primary and secondary colors. Each card carries two text-like bars in the
 * base color at reduced alpha. The canvas is saved before the clip and restored in finally with
 * the size read beforehand, so the clip does not reach drawing outside this callback even if a
 * step throws.
 */
package app.chat.ui;

import d0.Color;

import f0.d_2;

import app.chat.BackgroundPattern;

import m3.Function1;
import n3.Intrinsics;

import Z2.Pair;
import Z2.Unit;

import java.util.List;

public final class IconPairPainter implements Function1 {

	public final long bgColor;
	public final BackgroundPattern model;
	public final MeltadorAccents style;
	public final long primaryColor;
	public final long secondaryColor;
	public final long baseColor;

	public IconPairPainter(long bgColor,
		BackgroundPattern patternDef, MeltadorAccents styleData,
		long primaryColor, long secondaryColor, long baseColor) {
			this.bgColor = bgColor;
			this.model = patternDef;
			this.style = styleData;
			this.primaryColor = primaryColor;
			this.secondaryColor = secondaryColor;
			this.baseColor = baseColor;
	}

	@Override
	public final Object invoke(Object obj) {
		long background = bgColor;
		BackgroundPattern backgroundPattern = model;
		MeltadorAccents wallpaperStyle = style;
		long first = primaryColor;
		long second = secondaryColor;
		long lineColor = baseColor;
		d_2 scope = (d_2) obj;
		Intrinsics.e(scope, "$this$Canvas");
		d0.h_2 path = d0.J_2.h();
		c0.d_2 bounds = p3.a_2.e(0L, scope.g());
		float radiusPx = scope.M(WallpaperKt.cornerRadius);
		long radius = c4.l_2.c(radiusPx, radiusPx);
		// The same radius is used on both axes and for all four corners of the clip.
		long cornerRadius = c4.l_2.c(c0.a_2.b(radius), c0.a_2.c(radius));
		d0.H_2.b(path, new c0.e_2(bounds.a, bounds.b, bounds.c, bounds.d, cornerRadius, cornerRadius, cornerRadius, cornerRadius));
		R3.n1_2 drawContext = scope.Z();
		long previousSize = drawContext.i();
		drawContext.f().g();
		try {
			// Clip everything below to the rounded preview bounds.
			((R3.n1_2) ((W2.c_2) drawContext.a).a).f().l(path, 1);
			d_2.S(scope, background, 0L, 0L, 0.0F, null, 126);
			WallpaperKt.drawWallpaperPattern(scope, backgroundPattern, wallpaperStyle);
			float cardWidth = scope.M(92);
			float cardHeight = scope.M(30);
			float margin = scope.M(12);
			float cardRadius = scope.M(10);
			long c = c4.l_2.c(cardRadius, cardRadius);
			// The first card starts at margin 12 and 22 down. The second starts at canvas width
			// minus 12 minus 92, and 64 down, so it ends one margin from the right edge. On a
			// width of 300 the second card starts at 196. All these values pass through scope.M.
			long e = n2.a_2.d(margin, scope.M(22));
			long e2 = n2.a_2.d(c0.f_2.d(scope.g()) - margin - cardWidth, scope.M(64));
			for (Pair pair : (List<Pair>) a3.o_2.T(new Pair[]{new Pair(new c0.c_2(e), new Color(first)), new Pair(new c0.c_2(e2), new Color(second))})) {
				long topLeft = ((c0.c_2) pair.d).a;
				d_2.x(scope, ((Color) pair.e).a, topLeft, C1.w_2.d(cardWidth, cardHeight), c);
				// The first bar starts 10 right of and 9 below the card's corner and is the card
				// width minus 30 wide, which is 62 for width 92. The second bar sits 8 lower and
				// is the width minus 52, which is 40.
				long packFloats = n2.a_2.d(c0.c_2.e(topLeft) + scope.M(10), c0.c_2.f(topLeft) + scope.M(9));
				// The upper bar uses 0.45 alpha of lineColor and the lower bar uses 0.3.
				long b = Color.b(0.45f, lineColor);
				long d2 = C1.w_2.d(cardWidth - scope.M(30), scope.M(3));
				float lineRadius = scope.M((float) 1.5);
				d_2.x(scope, b, packFloats, d2, c4.l_2.c(lineRadius, lineRadius));
				long b2 = Color.b(0.3f, lineColor);
				long packFloats2 = n2.a_2.d(c0.c_2.e(packFloats), c0.c_2.f(packFloats) + scope.M(8));
				long d3 = C1.w_2.d(cardWidth - scope.M(52), scope.M(3));
				float lineRadius2 = scope.M((float) 1.5);
				d_2.x(scope, b2, packFloats2, d3, c4.l_2.c(lineRadius2, lineRadius2));
			}
		} finally {
			j.n_2.n(drawContext, previousSize);
		}
		return Unit.a;
	}
}
