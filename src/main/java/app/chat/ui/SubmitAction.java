package app.chat.ui;

/** The per-user name field's save button: reports the trimmed value, then closes. */
public final class SubmitAction implements m3.a_2 {
    private final m3.c_2 onValue;
    private final m3.a_2 onDone;
    private final K.b0_2 input;

    public SubmitAction(m3.c_2 onValue, m3.a_2 onDone, K.b0_2 input) {
        this.onValue = onValue;
        this.onDone = onDone;
        this.input = input;
    }

    @Override
    public Object a() {
        onValue.g(((String) input.getValue()).trim());
        onDone.a();
        return Z2.z_2.a;
    }
}
