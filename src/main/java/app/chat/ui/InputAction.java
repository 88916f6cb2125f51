package app.chat.ui;

/** The per-user name field's clear button (kind 2): empties the field and reports the empty value. */
public final class InputAction implements m3.a_2 {
    private final m3.c_2 onValue;
    private final K.b0_2 input;

    public InputAction(m3.c_2 onValue, K.b0_2 input, int kind) {
        this.onValue = onValue;
        this.input = input;
    }

    @Override
    public Object a() {
        input.setValue("");
        onValue.g("");
        return Z2.z_2.a;
    }
}
