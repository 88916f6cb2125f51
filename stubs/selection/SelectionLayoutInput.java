// Stand-in: invented name for androidx.compose.foundation.text.selection.SelectionLayout (cross status as ordinal + 1; holds the real one).
package selection;

public final class SelectionLayoutInput implements ui.Real.Held {
    private final androidx.compose.foundation.text.selection.SelectionLayout l;
    public final Object currentInfo;
    public final boolean isStartHandle;

    public SelectionLayoutInput(androidx.compose.foundation.text.selection.SelectionLayout l) {
        this.l = l;
        currentInfo = new SelectionLayout(l.getCurrentInfo());
        isStartHandle = l.isStartHandle();
    }

    /**
     * Gives ordinal plus one where the library returns the CrossStatus enum.
     */
    public int getCrossStatus() { return l.getCrossStatus().ordinal() + 1; }

    @Override public Object real() { return l; }
}
