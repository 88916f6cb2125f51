/*
 * Recomposition callback that calls a MessageComposables function again with the same captured
 * arguments: mode 0 calls showSurface and any other mode calls LabeledOption. Each call gets the
 * changed bits with bit 1 forced on, passed through K.d_2.a0.
 */
package app.chat.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ContentBlockLambda implements Function2 {
    public final int mode;
    public final i0.f_2 modifier;
    public final String label;
    public final long seed;
    public final boolean selected;
    public final Function0 onClick;
    public final int changedBits;
    public final int flags;

    /**
     * The heading argument is stored as selected and passed to both targets in the same position.
     * mode comes last here but is assigned first.
     */
    public ContentBlockLambda(i0.f_2 modifier, String label, long seed, boolean heading, Function0 onClick, int changedBits, int flags, int mode) {
        this.mode = mode;
        this.modifier = modifier;
        this.label = label;
        this.seed = seed;
        this.selected = heading;
        this.onClick = onClick;
        this.changedBits = changedBits;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // The two branches cast the composer and compute the flags in the same way; only the
        // called function differs. A third target would need its own case, because default catches
        // every mode other than 0.
        switch(this.mode) {
            case 0: {
                K.p_2 emitter = (K.p_2) composer;
                // OR-ing 1 sets the lowest bit before K.d_2.a0 transforms the value. flags is
                // passed on unchanged.
                int updatedFlags = K.d_2.a0(this.changedBits | 1);
                i0.f_2 modifier = this.modifier;
                Function0 onClick = this.onClick;
                int flags = this.flags;
                MessageComposables.showSurface(modifier, this.label, this.seed, this.selected, onClick, emitter, updatedFlags, flags);
                return Unit.INSTANCE;
            }
            default: {
                K.p_2 emitter = (K.p_2) composer;
                int updatedFlags = K.d_2.a0(this.changedBits | 1);
                i0.f_2 modifier = this.modifier;
                Function0 onClick = this.onClick;
                int flags = this.flags;
                MessageComposables.LabeledOption(modifier, this.label, this.seed, this.selected, onClick, emitter, updatedFlags, flags);
                return Unit.INSTANCE;
            }
        }
    }
}
