// Stand-in: invented name for the lazy word snap of SelectionAdjustment's updateSelectionBoundary (snapToWordBoundary is private there, so reached by reflection).
package selection;

public final class SelectionOffsetLambda implements kotlin.jvm.functions.Function0<SelectionOffset> {
    private final SelectionLayout info;
    private final int current, other;
    private final SelectionLayoutInput layout;
    private final kotlin.Lazy<?> line;

    public SelectionOffsetLambda(SelectionLayout info, int current, int other, SelectionLayoutInput layout, kotlin.Lazy<?> line) {
        this.info = info;
        this.current = current;
        this.other = other;
        this.layout = layout;
        this.line = line;
    }

    @Override public SelectionOffset invoke() {
        return new SelectionOffset((androidx.compose.foundation.text.selection.Selection.AnchorInfo) ui.Real.call(androidx.compose.foundation.text.selection.SelectionAdjustmentKt.class,
                "snapToWordBoundary", info.info, line.getValue(), current, other, layout.isStartHandle, layout.getCrossStatus() == 1));
    }
}
