package app.chat.ui;

/** Text of the sign-in form's save button: "Connecting…" while busy, else sign in or create account by the mode flag. */
public final class SaveButtonLabel implements m3.f_2 {
    public final boolean busy;
    public final K.b0_2 registerMode;

    public SaveButtonLabel(boolean busy, K.b0_2 registerMode) {
        this.busy = busy;
        this.registerMode = registerMode;
    }

    @Override
    public final Object d(Object scope, Object composerArg, Object changedArg) {
        K.p_2 composer = (K.p_2) composerArg;
        if ((((Number) changedArg).intValue() & 17) == 16 && composer.D()) {
            composer.R();
        } else {
            int text = this.busy ? R.string.chat_state_connecting : (Boolean) this.registerMode.getValue() ? R.string.session_register : R.string.log_in;
            H.T2_2.b(t1.i_2.c(text, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
        }
        return Z2.z_2.a;
    }
}
