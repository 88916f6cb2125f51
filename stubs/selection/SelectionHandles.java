// Stand-in: invented name for androidx.compose.foundation.text.selection.Selection (holds the real one).
package selection;

import androidx.compose.foundation.text.selection.Selection;

public final class SelectionHandles implements ui.Real.Held {
    private final Selection s;

    public SelectionHandles(SelectionOffset start, SelectionOffset end, boolean handlesCrossed) { s = new Selection(start.a, end.a, handlesCrossed); }

    @Override public Object real() { return s; }
}
