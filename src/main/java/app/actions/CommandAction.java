package app.actions;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** The send callback of a slash command run from the picker (kind 28): its result is not used. */
public final class CommandAction implements Function1 {
    public CommandAction(int kind) {
    }

    @Override
    public final Object invoke(Object sent) {
        return Unit.INSTANCE;
    }
}
