// Stand-in: obfuscated name for androidx.compose.foundation.lazy.LazyListState (d = its scroll position, i its ScrollableState, h() its layout info; the rest its internal parts LazyList reads).
package t;

import androidx.compose.foundation.lazy.LazyListState;

public final class v_2 implements ui.Real.Held {
    private final LazyListState s;
    public final o_2 d;
    public final androidx.compose.ui.Modifier remeasurementModifier;
    public final androidx.compose.ui.Modifier awaitLayoutModifier;
    public final androidx.compose.foundation.lazy.layout.LazyLayoutBeyondBoundsInfo beyondBoundsInfo;
    public final ItemAnimator itemAnimator;
    public final androidx.compose.foundation.interaction.MutableInteractionSource interactionSource;
    public final androidx.compose.foundation.lazy.layout.LazyLayoutPrefetchState prefetchState;

    /** The state's LazyLayoutItemAnimator, seen through its modifier. */
    public static final class ItemAnimator {
        public final androidx.compose.ui.Modifier modifier;

        ItemAnimator(androidx.compose.ui.Modifier modifier) { this.modifier = modifier; }
    }

    public v_2(LazyListState s) {
        this.s = s;
        d = new o_2(ui.Real.get(s, "scrollPosition"));
        remeasurementModifier = s.getRemeasurementModifier$foundation_release();
        awaitLayoutModifier = s.getAwaitLayoutModifier$foundation_release();
        beyondBoundsInfo = s.getBeyondBoundsInfo$foundation_release();
        itemAnimator = new ItemAnimator(s.getItemAnimator$foundation_release().getModifier());
        interactionSource = s.getInternalInteractionSource$foundation_release();
        prefetchState = s.getPrefetchState$foundation_release();
    }

    /** Its ScrollableState (e = isScrollInProgress). */
    public final Scrollable i = new Scrollable();

    public final class Scrollable {
        public boolean e() { return s.isScrollInProgress(); }
    }

    /** getLayoutInfo, as its LazyListMeasureResult (m = totalItemsCount). */
    public LayoutInfo h() { return new LayoutInfo(s.getLayoutInfo().getTotalItemsCount()); }

    /**
     * Holds only the total item count, unlike the library's LazyListLayoutInfo, which also carries
     * visible item details, viewport offsets and sizes.
     */
    public static final class LayoutInfo {
        public final int m;

        LayoutInfo(int m) { this.m = m; }
    }

    @Override public Object real() { return s; }
}
