// Stand-in: invented name for RowMeasurePolicy (same as s.k0_2).
package layout;

public interface RowMeasurePolicy extends s.k0_2 {
}
