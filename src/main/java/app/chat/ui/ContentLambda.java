/*
 * A restart lambda that re-runs one of two composables with the captured content and active flag.
 * Kind 0 draws ScreenSupport.Banner for a CloudFailure, and any other kind draws
 * MessageComposables.callLogIcon for a CloudCallResult.
 */
package app.chat.ui;

import app.chat2.CloudCallResult;
import app.chat2.CloudFailure;

import core.Unit;

import functions.BinaryFunction;

import runtime.ChangedFlags;
import runtime.Composer;

public final class ContentLambda implements BinaryFunction {
    public final int kind;
    public final Object content;
    public final boolean active;
    public final int changed;

    public ContentLambda(Object content, boolean active, int changed, int kind) {
        this.kind = kind;
        this.content = content;
        this.active = active;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        int kind = this.kind;
        Composer composer = (Composer) first;
        Integer flags = (Integer) second;
        // content is cast according to kind, so pairing a kind with the other content type throws
        // ClassCastException.
        switch (kind) {
            case 0:
                {
                    flags.getClass();
                    // Bit 1 is ORed into the captured flags before updateChangedFlags, and the
                    // result goes to the re-run call. The boxed Integer argument is only
                    // null-checked and its value is ignored.
                    int updated = ChangedFlags.updateChangedFlags(changed | 1);
                    ScreenSupport.Banner((CloudFailure) content, active, composer, updated);
                    return Unit.INSTANCE;
                }
            default:
                {
                    flags.intValue();
                    int updated = ChangedFlags.updateChangedFlags(changed | 1);
                    MessageComposables.callLogIcon((CloudCallResult) content, active, composer, updated);
                    return Unit.INSTANCE;
                }
        }
    }
}
