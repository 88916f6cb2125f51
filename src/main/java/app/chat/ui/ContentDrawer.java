/*
 * Composable callback that forwards its captured message, flags and tint to
 * MessageComposables.MessageText with the composer it is invoked with.
 */
package app.chat.ui;

import app.chat2.CloudMessage;
import m3.Function2;
import Z2.Unit;

public final class ContentDrawer implements Function2 {
    public final CloudMessage model;

    public final int flags;

    public final long tint;

    public final int changedFlags;

    public ContentDrawer(CloudMessage model, int flags, long tint, int changedFlags) {
        this.model = model;
        this.flags = flags;
        this.tint = tint;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object e(Object object, Object object2) {
        K.p_2 composer = (K.p_2) object;
        ((Integer) object2).intValue();
        // The int argument is read but not used; the value forwarded is derived from changedFlags
        // with its lowest bit set, through K.d_2.a0.
        int time = K.d_2.a0(this.changedFlags | 1);
        MessageComposables.MessageText(this.model, this.flags, this.tint, composer, time);
        return Unit.a;
    }
}
