/*
 * A composable body that draws a bot action's label as one text, skipping the draw when the
 * composer allows it.
 */
package app.chat.ui;

import app.chat2.CloudBotAction;

/** A bot action chip's label (kind 1, RowScope body): the action's label, on one line. */
public final class BotActionLabel implements m3.f_2 {
    private final CloudBotAction action;

    public BotActionLabel(CloudBotAction action, int kind) {
        this.action = action;
    }

    @Override
    public Object d(Object scope, Object composerArg, Object changedArg) {
        K.p_2 composer = (K.p_2) composerArg;
        // The body is skipped through R() only when the changed bits masked by 17 equal 16 and D()
        // returns true. Any other case draws the label.
        if ((((Number) changedArg).intValue() & 17) != 16 || !composer.D()) {
            H.T2_2.b(action.label, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null, null, composer, 0, 3120, 120830);
        } else {
            composer.R();
        }
        return Z2.z_2.a;
    }
}
