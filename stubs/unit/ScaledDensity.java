// Stand-in: invented name for androidx.compose.ui.unit.DensityWithConverter (made by reflection; internal there).
package unit;

import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.fontscaling.FontScaleConverter;

public final class ScaledDensity implements ui.Real.Held {
    private final Density d;

    public ScaledDensity(float density, float fontScale, FontScaleConverter converter) {
        try {
            // Built by reflection; if the class is absent at runtime, construction fails with an
            // IllegalStateException.
            d = (Density) ui.Real.make(Class.forName("androidx.compose.ui.unit.DensityWithConverter"), density, fontScale, ui.Real.of(converter));
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    @Override public Object real() { return d; }
}
