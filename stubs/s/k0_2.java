// Stand-in: obfuscated name for RowMeasurePolicy (a MeasurePolicy).
package s;

public interface k0_2 extends s0.F {
}
