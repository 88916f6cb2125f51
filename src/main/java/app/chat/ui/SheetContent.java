/*
 * Shows the chat settings screen. d reads the current ChatState from $state$delegate and gets a
 * StateUpdateAction of kind 8, tied to onDismiss$delegate, through the composer. It passes that
 * action, together with the SyncEngine, the ChatController, the texts, the limits and the
 * dismissible flag, to ComposeScreensKt.showChatSettings.
 */
package app.chat.ui;

import app.chat.ChatState;
import app.chat.StateUpdateAction;
import app.chat.SyncEngine;
import app.chat2.ChatController;

public final class SheetContent implements m3.f_2 {
    public final SyncEngine $sheetScope;

    public final K.b0_2 $state$delegate;

    public final ChatController styleSource;

    public final String title;

    public final String subtitle;

    public final int maxLines;

    public final int iconRes;

    public final boolean dismissible;

    public SheetContent(SyncEngine sheetScope, ChatController controller, String title, String subtitle, int maxLines, int iconRes, boolean dismissible, K.b0_2 stateDelegate, K.b0_2 onDismissDelegate) {
        this.$sheetScope = sheetScope;
        this.styleSource = controller;
        this.title = title;
        this.subtitle = subtitle;
        this.maxLines = maxLines;
        this.iconRes = iconRes;
        this.dismissible = dismissible;
        this.$state$delegate = stateDelegate;
        this.onDismiss$delegate = onDismissDelegate;
    }

    public final K.b0_2 onDismiss$delegate;

    @Override
    public final Object d(Object scope, Object composerObj, Object changedObj) {
        K.p_2 composer = (K.p_2) composerObj;
        int intValue = ((Number) changedObj).intValue();
        int actionKind = 8;
        // The body is skipped only when changed masked with 17 equals exactly 16 and composer.D()
        // is true; composer.R() runs instead. For changed 17 the test gives 1, so the body runs.
        if (((intValue & 17) ^ 16) != 0 || !composer.D()) {
            ChatState value = (ChatState) this.$state$delegate.getValue();
            composer.X(-678525855);
            K.b0_2 dismissState = onDismiss$delegate;
            Object rememberedValue = composer.M();
            // The action is built only when composer.M() returns the K.l_2.a marker, and is then
            // handed to composer.h0; otherwise the value M() returned is reused.
            if (rememberedValue == K.l_2.a) {
                rememberedValue = new StateUpdateAction(actionKind, dismissState);
                composer.h0(rememberedValue);
            }
            m3.a_2 function0 = (m3.a_2) rememberedValue;
            composer.q(false);
            ComposeScreensKt.showChatSettings(this.$sheetScope, this.styleSource, value, this.title, this.subtitle, this.maxLines, this.iconRes, this.dismissible, function0, composer, 115043840);
        } else {
            composer.R();
        }
        return Z2.z_2.a;
    }
}
