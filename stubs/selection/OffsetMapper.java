// Stand-in: invented name for androidx.compose.foundation.text.selection.BoundaryFunction (map = getBoundary).
package selection;

public interface OffsetMapper {
    long map(SelectionLayout info, int offset);
}
