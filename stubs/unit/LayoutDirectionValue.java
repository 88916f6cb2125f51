// Stand-in: invented name for androidx.compose.ui.unit.LayoutDirection (holds the real constant).
package unit;

public final class LayoutDirectionValue implements ui.Real.Held {
    public final androidx.compose.ui.unit.LayoutDirection real;

    public LayoutDirectionValue(androidx.compose.ui.unit.LayoutDirection real) { this.real = real; }

    @Override public Object real() { return real; }
}
