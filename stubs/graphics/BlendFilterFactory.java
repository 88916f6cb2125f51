// Stand-in: invented name for BlendModeColorFilterHelper (create = a platform BlendModeColorFilter).
package graphics;

import android.graphics.BlendModeColorFilter;

public final class BlendFilterFactory {
    public static final BlendFilterFactory instance = new BlendFilterFactory();

    private BlendFilterFactory() {}

    public BlendModeColorFilter create(long color, int blendMode) {
        return new BlendModeColorFilter(d0.J_2.H(color),
                (android.graphics.BlendMode) ui.Real.call(androidx.compose.ui.graphics.AndroidBlendMode_androidKt.class, "toAndroidBlendMode-s9anfk8", blendMode));
    }
}
