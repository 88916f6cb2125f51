/*
 * Holds the arguments of one of six composables so that e can call it again with a new composer:
 * the setup screen, the options sheet, the list item card, the info card, the settings sheet and
 * the link card. The variant field picks the target. The fields first, second, third and callback
 * hold its arguments, and changed holds the change mask from the first call. Each case casts the
 * stored fields back to its target's parameter types, so the constructor used must store values of
 * matching types for that variant.
 */
package app.chat.ui;

import app.call.FlagAction;
import app.chat.SyncEngine;
import app.chat.TransferState;
import app.chat2.AppUpdateInfo;
import app.chat2.ChatController;
import app.chat2.ChatMessageRecord;
import java.util.List;

public final class ComposeCallAdapter implements m3.e_2 {
    /**
     * Picks the case in e: values 0 to 4 as listed there, and any other value falls through to the
     * link card.
     */
    public final int variant;
    public final Object second;
    public final m3.a_2 callback;
    public final Object third;
    public final Object first;
    /**
     * Change mask captured at construction; e passes this value on and unboxes its own changedArg
     * only to discard it.
     */
    public final int changed;

    /**
     * Always builds variant 4, the settings sheet. The controller goes into second and the three
     * callbacks stay in the positions that case 4 reads them from.
     */
    public ComposeCallAdapter(ChatController controller, m3.a_2 callback, m3.a_2 third, m3.a_2 first, int changed) {
        this.variant = 4;
        this.second = controller;
        this.callback = callback;
        this.third = third;
        this.first = first;
        this.changed = changed;
    }

    /** The other variants: the values in the order the case reads them (first, second, callback, third). */
    public ComposeCallAdapter(Object first, Object second, Object callback, Object third, int changed, int variant) {
        this.variant = variant;
        this.first = first;
        this.second = second;
        // A callback that is null or already an m3.a_2 is stored as it is. Any other value is
        // wrapped in a lambda that casts it to Kotlin's Function0, so a value of the wrong type
        // only throws ClassCastException when the lambda is invoked.
        this.callback = callback == null || callback instanceof m3.a_2 ? (m3.a_2) callback
                : () -> ((kotlin.jvm.functions.Function0) callback).invoke();
        this.third = third;
        this.changed = changed;
    }

    @Override
    public final Object e(Object composerArg, Object changedArg) {
        switch (this.variant) {
            case 0: {
                K.p_2 composer = (K.p_2) composerArg;
                ((Integer) changedArg).intValue();
                // Bit 0 is set before the mask is passed on. For example, a captured mask of 6
                // becomes 7, and a mask of 7 stays 7.
                int flags = K.d_2.a0(this.changed | 1);
                m3.a_2 callback = this.callback;
                ChatUi.SetupScreen((SyncEngine) this.first, (ChatController) this.second, callback, (m3.a_2) this.third, composer, flags);
                return Z2.z_2.a;
            }
            case 1: {
                K.p_2 composer = (K.p_2) composerArg;
                ((Integer) changedArg).intValue();
                int flags = K.d_2.a0(this.changed | 1);
                // Here third must be an m3.c_2, which takes one argument, unlike the m3.a_2 stored
                // in callback.
                MessageComposables.OptionsSheet((List) this.first, (String) this.second, this.callback, (m3.c_2) this.third, composer, flags);
                return Z2.z_2.a;
            }
            case 2: {
                K.p_2 composer = (K.p_2) composerArg;
                ((Integer) changedArg).intValue();
                int flags = K.d_2.a0(this.changed | 1);
                MessageComposables.listItemCard((AppUpdateInfo) this.first, (TransferState) this.second, (FlagAction) this.third, this.callback, composer, flags);
                return Z2.z_2.a;
            }
            case 3: {
                K.p_2 composer = (K.p_2) composerArg;
                ((Integer) changedArg).intValue();
                int flags = K.d_2.a0(this.changed | 1);
                MessageComposables.InfoCard((i0.f_2) this.first, (String) this.second, (String) this.third, this.callback, composer, flags);
                return Z2.z_2.a;
            }
            case 4: {
                K.p_2 composer = (K.p_2) composerArg;
                ((Integer) changedArg).intValue();
                int flags = K.d_2.a0(this.changed | 1);
                m3.a_2 callback = this.callback;
                m3.a_2 third = (m3.a_2) this.third;
                m3.a_2 first = (m3.a_2) this.first;
                ComposeScreensKt.showSettingsSheet((ChatController) this.second, callback, third, first, composer, flags);
                return Z2.z_2.a;
            }
            default: {
                K.p_2 composer = (K.p_2) composerArg;
                ((Integer) changedArg).intValue();
                int flags = K.d_2.a0(this.changed | 1);
                // The composer is cast to runtime.Composer here, so the value passed in must be of
                // that type as well as a K.p_2.
                LinkCard.renderCard((ChatMessageRecord) this.first, (W.q) this.second, this.callback, (m3.a_2) this.third, (runtime.Composer) composer, flags);
                return Z2.z_2.a;
            }
        }
    }

    /**
     * Use this constructor when the fourth argument is already typed as m3.a_2; it stores the
     * callback without any wrapping.
     */
    public ComposeCallAdapter(Object first, Object second, Object third, m3.a_2 callback, int changed, int variant) {
        this.variant = variant;
        this.first = first;
        this.second = second;
        this.third = third;
        this.callback = callback;
        this.changed = changed;
    }

    /**
     * Like the constructor above, except that third is typed as Z2.e_2. It is still stored in the
     * Object field and cast by whichever case the variant picks.
     */
    public ComposeCallAdapter(Object first, Object second, m3.a_2 callback, Z2.e_2 third, int changed, int variant) {
        this.variant = variant;
        this.first = first;
        this.second = second;
        this.callback = callback;
        this.third = third;
        this.changed = changed;
    }
}
