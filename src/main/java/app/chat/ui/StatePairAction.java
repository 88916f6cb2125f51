package app.chat.ui;

/** Shows the message actions: sets the first state and clears the second (the context menu). */
public final class StatePairAction implements m3.a_2 {
    public final K.b0_2 shown;
    public final K.b0_2 hidden;
    public final int kind;

    public StatePairAction(K.b0_2 shown, K.b0_2 hidden, int kind) {
        this.shown = shown;
        this.hidden = hidden;
        this.kind = kind;
    }

    @Override
    public Object a() {
        shown.setValue(Boolean.TRUE);
        hidden.setValue(Boolean.FALSE);
        return kotlin.Unit.INSTANCE;
    }
}
