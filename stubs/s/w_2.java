// Stand-in: obfuscated name for ColumnMeasurePolicy (a MeasurePolicy).
package s;

public interface w_2 extends s0.F {
}
