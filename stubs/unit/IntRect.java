// Stand-in: invented name for androidx.compose.ui.unit.IntRect (holds the real one).
package unit;

public final class IntRect implements ui.Real.Held {
    private final androidx.compose.ui.unit.IntRect r;

    public IntRect(int left, int top, int right, int bottom) { r = new androidx.compose.ui.unit.IntRect(left, top, right, bottom); }

    @Override public Object real() { return r; }
}
