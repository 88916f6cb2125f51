package app.chat.ui;

/** Writes the edited draft text into the draft state (the reply state is left as it is). */
public final class TextStateUpdater implements m3.c_2 {
    public final K.b0_2 draft;

    public TextStateUpdater(K.b0_2 reply, K.b0_2 draft, int kind) {
        this.draft = draft;
    }

    @Override
    public final Object g(Object text) {
        this.draft.setValue((String) text);
        return Z2.z_2.a;
    }
}
