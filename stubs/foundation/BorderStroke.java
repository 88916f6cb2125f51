// Stand-in: invented name for androidx.compose.foundation.BorderStroke(width, brush).
package foundation;

public final class BorderStroke implements ui.Real.Held {
    private final androidx.compose.foundation.BorderStroke b;

    public BorderStroke(float width, Object brush) {
        b = (androidx.compose.foundation.BorderStroke) ui.Real.make(androidx.compose.foundation.BorderStroke.class, width, ui.Real.of(brush), null);
    }

    @Override public Object real() { return b; }
}
