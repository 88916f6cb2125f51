// Stand-in: obfuscated name for androidx.compose.ui.layout.IntrinsicMeasureScope.
package u0;

public interface N_2 extends androidx.compose.ui.layout.IntrinsicMeasureScope {
}
