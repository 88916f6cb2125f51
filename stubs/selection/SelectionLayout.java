// Stand-in: invented name for androidx.compose.foundation.text.selection.SelectableInfo (raw handle offsets, text layout, offsetAt = anchorForOffset; holds the real one).
package selection;

import androidx.compose.foundation.text.selection.SelectableInfo;

public final class SelectionLayout implements ui.Real.Held {
    final SelectableInfo info;
    public final int startOffset, endOffset, anchorOffset;
    public final Object textLayout;

    public SelectionLayout(SelectableInfo info) {
        this.info = info;
        startOffset = info.getRawStartHandleOffset();
        endOffset = info.getRawEndHandleOffset();
        anchorOffset = info.getRawPreviousHandleOffset();
        textLayout = new D0.G_2(info.getTextLayoutResult());
    }

    public SelectionOffset offsetAt(int offset) { return new SelectionOffset(info.anchorForOffset(offset)); }

    @Override public Object real() { return info; }
}
