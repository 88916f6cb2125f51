/*
 * A draw-behind callback that paints a color from d0.s_2.b, using a factor that shrinks as the
 * value from scrollState.h() grows.
 */
package app.chat.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class FadeBehindDrawer implements m3.c_2 {
  public final float fadeDistance;
  public final K.e0_2 scrollState;

  public FadeBehindDrawer(float fadeDistance, K.e0_2 scrollState) {
    super();
    this.fadeDistance = fadeDistance;
    this.scrollState = scrollState;
  }

  /**
   * Example with fadeDistance 200: an h() of 50 gives 0.92 × 0.75 = 0.69, and 300 or more clamps
   * to 0.30, giving 0.276. A negative h() counts as 0 and gives 0.92. fadeDistance must be
   * positive: with 0 and an h() of 0, the quotient is NaN, and Math.max passes NaN on.
   */
  @Override
  public final Object g(Object p) {
    f0.d_2 drawScope = (f0.d_2) p;
    Intrinsics.checkNotNullParameter(drawScope, "$this$drawBehind");
    long baseColor = d0.s_2.b;
    // The background fades out with scrolling but keeps at least 30% of its alpha.
    long background = d0.s_2.b(0.92F * Math.max(0.30F, 1.0F - Math.max(0.0F, scrollState.h()) / fadeDistance), baseColor);
    f0.d_2.S(drawScope, background, 0L, 0L, 0.0F, null, 126);
    return Unit.INSTANCE;
  }
}
