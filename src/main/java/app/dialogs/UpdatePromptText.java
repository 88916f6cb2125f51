/*
 * Passes prompt.message and prompt.args with the composer to t1.i_2.d and hands that result to
 * H.T2_2.b; the kind argument is not kept.
 */
package app.dialogs;

import app.chat2.UpdatePrompt;

/** The message of an update prompt dialog (composable body). */
public final class UpdatePromptText implements m3.e_2 {
    private final UpdatePrompt prompt;

    public UpdatePromptText(UpdatePrompt prompt, int kind) {
        this.prompt = prompt;
    }

    @Override
    public Object e(Object composerArg, Object changedArg) {
        K.p_2 composer = (K.p_2) composerArg;
        // The body is skipped through composer.R() only when the low two bits of changedArg are 2
        // and composer.D() is true.
        if ((((Number) changedArg).intValue() & 3) != 2 || !composer.D()) {
            H.T2_2.b(t1.i_2.d(prompt.message, prompt.args, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
        } else {
            composer.R();
        }
        return Z2.z_2.a;
    }
}
