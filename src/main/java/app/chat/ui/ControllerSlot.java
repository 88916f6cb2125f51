/*
 * Builds one dialog button from the controller, a kind and a third value. Kind 7 makes a button
 * that clears the prompt state and then calls controller.dismissUpdate(); every other kind uses
 * third itself as the click action, with the close label.
 */
package app.chat.ui;

import app.chat2.ChatController;

/**
 * Dialog buttons that need the controller (composable bodies). Kind 5 closes the diagnostics sheet
 * (third: onDismiss); kind 7 puts an offered update off (third: the prompt state).
 */
public final class ControllerSlot implements m3.e_2 {
    private final ChatController controller;
    private final int kind;
    private final Object third;

    public ControllerSlot(ChatController controller, int kind, Object third) {
        this.controller = controller;
        this.kind = kind;
        this.third = third;
    }

    @Override
    public Object e(Object composerArg, Object changedArg) {
        K.p_2 composer = (K.p_2) composerArg;
        // With the low two changed bits equal to 2 and composer.D() true, only composer.R() runs
        // and no button is built.
        if ((((Number) changedArg).intValue() & 3) == 2 && composer.D()) {
            composer.R();
            return Z2.z_2.a;
        }
        m3.a_2 onClick;
        ButtonLabels label;
        if (kind == 7) {
            K.b0_2 promptState = (K.b0_2) third;
            onClick = () -> {
                // The prompt state is cleared before the controller is told.
                promptState.setValue(null);
                controller.dismissUpdate();
                return Z2.z_2.a;
            };
            label = ButtonLabels.later;
        } else {
            onClick = (m3.a_2) third;
            label = ButtonLabels.close;
        }
        H.J0_2.i(onClick, null, false, null, null, null, null, null, null, label.content, composer, 805306368, 510);
        return Z2.z_2.a;
    }
}
