// Stand-in: invented name for ColumnMeasurePolicy (same as s.w_2).
package layout;

public interface ColumnMeasurePolicy extends s.w_2 {
}
