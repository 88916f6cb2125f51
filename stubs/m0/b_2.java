// Stand-in: obfuscated name for androidx.compose.ui.input.key.KeyEvent (boxed: a = the platform event).
package m0;

public final class b_2 implements ui.Real.Held {
    public final android.view.KeyEvent a;

    public b_2(android.view.KeyEvent event) { a = event; }

    @Override public Object real() { return ui.Real.call(androidx.compose.ui.input.key.KeyEvent.class, "box-impl", a); }
}
