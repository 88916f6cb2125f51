// Stand-in: invented name for androidx.compose.foundation.text.selection.Selection.AnchorInfo (holds the real one).
package selection;

import androidx.compose.foundation.text.selection.Selection;
import androidx.compose.ui.text.style.ResolvedTextDirection;

public final class SelectionOffset implements ui.Real.Held {
    final Selection.AnchorInfo a;
    public final int offset;
    public final long selectableId;

    public SelectionOffset(Selection.AnchorInfo a) {
        this.a = a;
        offset = a.getOffset();
        selectableId = a.getSelectableId();
    }

    public SelectionOffset(ResolvedTextDirection direction, int offset, long selectableId) { this(new Selection.AnchorInfo(direction, offset, selectableId)); }

    @Override public Object real() { return a; }
}
