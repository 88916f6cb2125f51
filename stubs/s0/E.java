// Stand-in: obfuscated name for androidx.compose.ui.layout.Measurable (b = measure).
package s0;

public interface E extends androidx.compose.ui.layout.Measurable {
    default O_2 b(long constraints) { return new O_2((androidx.compose.ui.layout.Placeable) ui.Real.on(ui.Real.of(this), "measure-BRTryo0", constraints)); }
}
