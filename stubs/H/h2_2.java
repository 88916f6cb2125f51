// Stand-in: obfuscated name for androidx.compose.material3.SheetState (holds the real one).
package H;

public final class h2_2 implements ui.Real.Held {
    public final androidx.compose.material3.SheetState state;

    public h2_2(androidx.compose.material3.SheetState state) {
        this.state = state;
    }

    @Override
    public Object real() {
        return state;
    }
}
