/*
 * A restart lambda that calls MessageComposables.SuggestionList again with the captured items,
 * callback and changed flags. kind chooses a switch branch, but the four branches are identical.
 */
package app.chat.ui;

import core.Unit;

import functions.BinaryFunction;
import functions.BoolCallback;

import runtime.ChangedFlags;
import runtime.Composer;

import java.util.List;

public final class ListCallback implements BinaryFunction {
    public final int kind;
    public final List items;
    public final BoolCallback callback;
    public final int changed;

    public ListCallback(List items, BoolCallback callback, int changed, int kind) {
        this.kind = kind;
        this.items = items;
        this.callback = callback;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        int kind = this.kind;
        Composer composer = (Composer) first;
        ((Integer) second).intValue();
        // Kinds 0, 1 and 2 and every other value reach the same call, so kind has no effect on the
        // output.
        switch (kind) {
            case 0:
                {
                    // Bit 1 is ORed into the captured flags and passed through updateChangedFlags
                    // before the list is recomposed.
                    int updated = ChangedFlags.updateChangedFlags(changed | 1);
                    MessageComposables.SuggestionList(items, callback, composer, updated);
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    int updated = ChangedFlags.updateChangedFlags(changed | 1);
                    MessageComposables.SuggestionList(items, callback, composer, updated);
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    int updated = ChangedFlags.updateChangedFlags(changed | 1);
                    MessageComposables.SuggestionList(items, callback, composer, updated);
                    return Unit.INSTANCE;
                }
            default:
                {
                    int updated = ChangedFlags.updateChangedFlags(changed | 1);
                    MessageComposables.SuggestionList(items, callback, composer, updated);
                    return Unit.INSTANCE;
                }
        }
    }
}
