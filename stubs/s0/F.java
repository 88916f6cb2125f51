// Stand-in: obfuscated name for androidx.compose.ui.layout.MeasurePolicy.
package s0;

public interface F extends androidx.compose.ui.layout.MeasurePolicy {
}
