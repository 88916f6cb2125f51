// Stand-in: invented name for androidx.compose.ui.unit.fontscaling.FontScaleConverterFactory (forScale; null = linear).
package fontscale;

import androidx.compose.ui.unit.fontscaling.FontScaleConverterFactory;

public final class ScaleConverterFactory {
    private ScaleConverterFactory() {}

    public static ScaleConverter forScale(float fontScale) {
        return ui.Real.as(ScaleConverter.class, FontScaleConverterFactory.INSTANCE.forScale(fontScale));
    }
}
