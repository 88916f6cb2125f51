package app.chat.ui;

/** Copies the text to the clipboard. */
public final class TextAction implements m3.a_2 {
    public final v0.g0_2 clipboard;
    public final String text;
    public final int kind;

    public TextAction(v0.g0_2 clipboard, String text, int kind) {
        this.clipboard = clipboard;
        this.text = text;
        this.kind = kind;
    }

    @Override
    public Object a() {
        clipboard.setText((androidx.compose.ui.text.AnnotatedString) ui.Real.of(new D0.f_2(text, null, 6)));
        return kotlin.Unit.INSTANCE;
    }
}
