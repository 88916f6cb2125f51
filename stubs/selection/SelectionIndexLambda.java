// Stand-in: invented name for the lazy line lookup of SelectionAdjustment's updateSelectionBoundary (line of the offset).
package selection;

public final class SelectionIndexLambda implements kotlin.jvm.functions.Function0<Integer> {
    private final SelectionLayout info;
    private final int offset;

    public SelectionIndexLambda(SelectionLayout info, int offset) {
        this.info = info;
        this.offset = offset;
    }

    @Override public Integer invoke() { return ((textlayout.TextLayout) info.textLayout).lineForOffset(offset); }
}
