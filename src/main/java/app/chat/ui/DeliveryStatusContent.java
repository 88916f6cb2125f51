/*
 * Holds the arguments of one ReceiptIcons.renderDeliveryStatus call and repeats that call with
 * them each time e runs, in the composer it is given; the second argument is ignored and the
 * result is always Unit.
 */
package app.chat.ui;

import app.chat2.MessageStatus;
import graphics.Color;
import runtime.Composer;
import ui.Modifier;

/** Restart block of ReceiptIcons.renderDeliveryStatus: calls it again with the captured arguments. */
public final class DeliveryStatusContent implements m3.e_2 {
    public final MessageStatus status;
    public final long tint;
    public final Modifier modifier;
    public final Color color;
    public final int changed;
    public final int defaults;

    public DeliveryStatusContent(MessageStatus status, long tint, Modifier modifier, Color color, int changed, int defaults) {
        this.status = status;
        this.tint = tint;
        this.modifier = modifier;
        this.color = color;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Object e(Object composer, Object ignored) {
        // changed is ORed with 1 before it goes through K.d_2.a0; defaults passes unchanged.
        ReceiptIcons.renderDeliveryStatus(status, tint, modifier, color, (Composer) composer, K.d_2.a0(changed | 1), defaults);
        return kotlin.Unit.INSTANCE;
    }
}
