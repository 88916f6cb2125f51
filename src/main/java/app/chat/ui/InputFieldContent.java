package app.chat.ui;

/** Decoration of the P2P message field: a rounded outline (primary while focused) with a hint while empty. */
public final class InputFieldContent implements m3.f_2 {
    private final K.V0_2 focused;
    private final K.V0_2 input;

    public InputFieldContent(K.V0_2 focused, int kind, K.V0_2 input) {
        this.focused = focused;
        this.input = input;
    }

    @Override
    public Object d(Object innerTextField, Object composer, Object changed) {
        String text = (String) input.getValue();
        ChatInputFrames.ChatInputFrame(Boolean.TRUE.equals(focused.getValue()), text == null || text.isEmpty(), innerTextField,
                (K.p_2) composer, 0);
        return Z2.z_2.a;
    }
}
