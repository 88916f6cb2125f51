/*
 * Holds every argument for one call to `MessageComposables.Content` and replays that call when
 * invoked with a composer. The stored objects are passed through unchanged, while the two stored
 * flag words are first run through `updateChangedFlags`.
 */
package app.chat.ui;

import core.Unit;
import functions.BinaryFunction;
import functions.BoolCallback;
import functions.ComposeFunction3;
import functions.Function0;
import app.chat.conversation.Attachment;
import app.chat2.ChatController;
import app.chat2.CloudMessage;
import modifier.Modifier;
import runtime.ChangedFlags;
import runtime.Composer;

public final class StatusSectionLambda implements BinaryFunction {
    public final ChatController peerState;
    public final P2pViewModel deviceState;
    public final Modifier modifier;
    public final boolean enabled;
    public final boolean expanded;
    public final Integer count;
    public final String title;
    public final BoolCallback onAction;
    public final Attachment details;
    public final String subtitle;
    public final CloudMessage status;
    public final Function0 onClick;
    public final Function0 onLongClick;
    public final ComposeFunction3 onRetry;
    public final BoolCallback onDismiss;
    public final Function0 onSettings;
    public final int flags;
    public final int extraFlags;

    /**
     * The constructor copies each argument into a final field without checking it. The values are
     * read only when `invoke` forwards them, so the call can be repeated with identical inputs.
     */
    public StatusSectionLambda(ChatController peerState, P2pViewModel deviceState, Modifier modifier, boolean enabled, boolean expanded, Integer count, String title, BoolCallback onAction, Attachment details, String subtitle, CloudMessage status, Function0 onClick, Function0 onLongClick, ComposeFunction3 onRetry, BoolCallback onDismiss, Function0 onSettings, int flags, int extraFlags) {
        this.peerState = peerState;
        this.deviceState = deviceState;
        this.modifier = modifier;
        this.enabled = enabled;
        this.expanded = expanded;
        this.count = count;
        this.title = title;
        this.onAction = onAction;
        this.details = details;
        this.subtitle = subtitle;
        this.status = status;
        this.onClick = onClick;
        this.onLongClick = onLongClick;
        this.onRetry = onRetry;
        this.onDismiss = onDismiss;
        this.onSettings = onSettings;
        this.flags = flags;
        this.extraFlags = extraFlags;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        Composer composer = (Composer) object;
        int n3 = ChangedFlags.updateChangedFlags(this.flags | 1);
        int n4 = ChangedFlags.updateChangedFlags(this.extraFlags);
        BoolCallback boolCallback2 = this.onDismiss;
        Function0 function03 = this.onSettings;
        MessageComposables.Content(peerState, deviceState, modifier, enabled, expanded, count, title, onAction, details, subtitle, status, this.onClick, onLongClick, onRetry, boolCallback2, function03, composer, n3, n4);
        return Unit.INSTANCE;
    }
}
