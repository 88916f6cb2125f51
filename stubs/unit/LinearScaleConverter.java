// Stand-in: invented name for androidx.compose.ui.unit.LinearFontScaleConverter (made by reflection; internal there).
package unit;

import androidx.compose.ui.unit.fontscaling.FontScaleConverter;

public final class LinearScaleConverter implements fontscale.ScaleConverter, ui.Real.Held {
    private final FontScaleConverter c;

    public LinearScaleConverter(float fontScale) {
        try {
            // Built by reflection; if the class is absent at runtime, construction fails with an
            // IllegalStateException.
            c = (FontScaleConverter) ui.Real.make(Class.forName("androidx.compose.ui.unit.LinearFontScaleConverter"), fontScale);
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    @Override public float convertSpToDp(float sp) { return c.convertSpToDp(sp); }

    @Override public float convertDpToSp(float dp) { return c.convertDpToSp(dp); }

    @Override public Object real() { return c; }
}
