/*
 * Composes ChatComponents.ProfileActions with sheetState, onAction and onDismiss. user is stored
 * but not passed on.
 */
package app.chat.widgets;

import app.chat.ui.ChatComponents;
import app.chat2.CloudUser;

/** Body of the profile sheet's second card: the alias field (sheetState holds its text) with cancel and save. */
public final class ProfileActionsContent implements m3.f_2 {
    public final K.b0_2 sheetState;
    public final CloudUser user;
    public final m3.c_2 onAction;
    public final m3.a_2 onDismiss;

    public ProfileActionsContent(K.b0_2 sheetState, CloudUser user, m3.c_2 onAction, m3.a_2 onDismiss) {
        this.sheetState = sheetState;
        this.user = user;
        this.onAction = onAction;
        this.onDismiss = onDismiss;
    }

    @Override
    public final Object d(Object scope, Object composerArg, Object changedArg) {
        K.p_2 composer = (K.p_2) composerArg;
        // composer.R() replaces the content only when changedArg & 17 is 16 and composer.D()
        // holds. A mask of 16 passes this test, while 17 and 0 never do, so they always compose.
        if ((((Number) changedArg).intValue() & 17) == 16 && composer.D()) {
            composer.R();
        } else {
            ChatComponents.ProfileActions(this.sheetState, this.onAction, this.onDismiss, composer, 0);
        }
        return Z2.z_2.a;
    }
}
