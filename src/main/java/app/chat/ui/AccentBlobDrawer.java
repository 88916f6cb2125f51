/*
 * Paints a chat background from a seed color, an accent palette and an optional wallpaper pattern.
 * One class plays two roles, chosen by kind. Kind 0 works on the cache scope and builds a kind-1
 * copy of itself holding the same seed, palette and pattern. That copy then paints on the record
 * scope. Both roles read only the immutable fields set in the constructor.
 */
package app.chat.ui;

import app.chat.graphics.LayerDrawLambda;
import app.chat.BackgroundPattern;

import d0.s_2;

// kind 0: records the accent background into a graphics layer sized to the cache scope and draws that layer.
// kind 1: fills the background, draws three accent blobs and, if set, the wallpaper pattern.
public final class AccentBlobDrawer implements m3.c_2 {
   public final int kind;
   public final long colorSeed;
   public final MeltadorAccents overlay;
   public final BackgroundPattern accents;

   public AccentBlobDrawer(long colorSeed, MeltadorAccents overlay, BackgroundPattern pattern, int kind) {
      this.kind = kind;
      this.colorSeed = colorSeed;
      this.overlay = overlay;
      this.accents = pattern;
   }

   @Override
   public final Object g(Object it) {
      switch (this.kind) {
         case 0: {
            a0.d_2 cacheScope = (a0.d_2) it;
            n3.j_2.e(cacheScope, "$this$drawWithCache");
            B.y_2 cacheState = cacheScope.g;
            n3.j_2.b(cacheState);
            g0.b_2 layer = ((d0.y_2) cacheState.a()).b();
            MeltadorAccents accents = this.overlay;
            BackgroundPattern pattern = this.accents;
            // The copy shares all three values with this instance, so what kind 1 paints always
            // matches it; only the kind differs.
            AccentBlobDrawer recorder = new AccentBlobDrawer(this.colorSeed, accents, pattern, 1);
            P0.k_2 layoutDirection = cacheScope.d.getLayoutDirection();
            long size = cacheScope.d.g();
            int width = (int) c0.f_2.d(size);
            int height = (int) c0.f_2.b(size);
            // Packs the integer width and height into one long.
            long cacheKey = ((long) width << 32) | ((long) height & 4294967295L);
            // The height is masked after widening so that a sign-extended value cannot spill into
            // the width half. For example, 1080 by 2400 gives 1080·2^32 + 2400, so every distinct
            // integer size pair maps to a distinct key.
            layer.e(
               cacheScope, layoutDirection, cacheKey, new a0.c_2(cacheScope, cacheScope, layoutDirection, cacheKey, recorder)
            );
            LayerDrawLambda drawLayer = new LayerDrawLambda(layer, 19);
            return cacheScope.a(new U.c_2(1, drawLayer));
         }
         default: {
            u0.F recordScope = (u0.F) it;
            n3.j_2.e(recordScope, "$this$record");
            MeltadorAccents colors = this.overlay;
            n3.j_2.e(colors, "accents");
            // This call comes first because the blobs and the pattern drawn afterwards are layered
            // over whatever it paints.
            f0.d_2.S(recordScope, this.colorSeed, 0L, 0L, 0.0F, null, 126);
            f0.d_2 drawScope = recordScope.d;
            float width = c0.f_2.d(drawScope.g());
            float height = c0.f_2.b(drawScope.g());
            long anchor = n2.a_2.d(0.0F, 0.0F);
            // This value is shared by the first and third blobs. On a 1000 by 2000 area the sizes
            // are 700x1200 at (0,0), 550x1100 at (1000,0) and 650x1200 at (1000,2000), each paired
            // with its own factor (0.11, 0.09, 0.1) and one accent color.
            float radiusY = height * 0.6F;
            SurfaceEffects.drawAccentBlob(recordScope, anchor, width * 0.7F, radiusY, s_2.b(0.11F, colors.cobalt), 0.7F);
            long anchor2 = n2.a_2.d(width, 0.0F);
            SurfaceEffects.drawAccentBlob(recordScope, anchor2, width * 0.55F, height * 0.55F, s_2.b(0.09F, colors.signal), 0.7F);
            long anchor3 = n2.a_2.d(width, height);
            SurfaceEffects.drawAccentBlob(recordScope, anchor3, width * 0.65F, radiusY, s_2.b(0.1F, colors.ai), 0.7F);
            BackgroundPattern pattern = this.accents;
            // A null pattern leaves only the fill and the three blobs.
            if (pattern != null) {
               WallpaperKt.drawWallpaperPattern(recordScope.d, pattern, colors);
            }

            return Z2.z_2.a;
         }
      }
   }
}
