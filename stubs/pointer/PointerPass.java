// Stand-in: invented name for androidx.compose.ui.input.pointer.PointerEventPass (a held value).
package pointer;

public final class PointerPass implements ui.Real.Held {
    private final androidx.compose.ui.input.pointer.PointerEventPass p;

    public PointerPass(androidx.compose.ui.input.pointer.PointerEventPass p) { this.p = p; }

    @Override public Object real() { return p; }
}
