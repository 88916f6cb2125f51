/*
 * Draws with content in a fixed order: an outline filled with a color, then each real overlay
 * brush over it, then the layout's own content, and last an optional image tinted by a brush
 * color. The result is that the image sits above the content and the fills sit below it.
 */
package app.chat.ui;

import d0.Color;
import d0.G_2;
import d0.h_2;
import d0.o_2;
import d0.J_2;

import f0.d_2;

import m3.Function1;

import n3.Intrinsics;

import u0.F;

import Z2.Unit;

import java.util.List;

public final class DrawContentCallback implements Function1 {

	public final G_2 background;
	public final long color;
	public final List overlays;
	public final h_2 image;
	public final Color imageBrush;

	public DrawContentCallback(G_2 background, long color,
		List overlays, h_2 image, Color imageBrush) {
			this.background = background;
			this.color = color;
			this.overlays = overlays;
			this.image = image;
			this.imageBrush = imageBrush;
	}

	@Override
	public final Object invoke(Object obj) {
		F scope = (F) obj;
		Intrinsics.e(scope,
			"$this$onDrawWithContent");
		
		long color = this.color;
		G_2 outline = background;
		
		J_2.q(scope, outline, color);
		
		for (o_2 brush : (List<o_2>) overlays) {
			// Overlays equal to ShadowUtils.emptyBrush are matched by identity and skipped.
			if (brush == ShadowUtils.emptyBrush) {
				continue;
			}
			J_2.p(scope, outline, brush, 0.0f, 60);
		}
		scope.a();
		
		h_2 image = this.image;
		// The image is drawn only when both the image and its brush color are non-null.
		if (image != null) {
			Color imageBrush = this.imageBrush;
			if (imageBrush != null) {
				d_2.R(scope, image,
					imageBrush.a, null, 60);
			}
		}
		return Unit.a;
	}
}
