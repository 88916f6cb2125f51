// Stand-in: invented name for androidx.compose.ui.unit.fontscaling.FontScaleConverter.
package fontscale;

public interface ScaleConverter extends androidx.compose.ui.unit.fontscaling.FontScaleConverter {
}
