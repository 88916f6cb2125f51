/*
 * Zero-argument callback that hands one captured CloudBotAction to a captured one-argument
 * function and returns Unit.
 */
package app.chat.ui;

import app.chat2.CloudBotAction;
import m3.Function0;
import m3.Function1;
import Z2.Unit;

/** Passes [argument] to [target] when invoked. */
public final class DeferredAction2 implements Function0, m3.a_2 {

    public final int kind;

    public final Function1 target;

    public final CloudBotAction argument;

    public DeferredAction2(Function1 target, CloudBotAction argument, int kind) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final Object a() {
        // Both branches make the same call, so kind has no effect: 0 and any other value behave
        // alike.
        switch (kind) {
            case 0:
                Function1 target = this.target;
                target.g(argument);
                return Unit.a;
            default:
                Function1 target2 = this.target;
                target2.g(argument);
                return Unit.a;
        }
    }
}
