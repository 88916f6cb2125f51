/*
 * Two-argument suspend lambda that plays the theme sound through SoundEffects and returns Unit.
 * Its invoke ignores the first argument, creates a fresh instance bound to the given continuation
 * and runs it straight away. It returns Unit rather than the body's result.
 */
package app.chat2;

import app.chat.SoundEffects;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class PlayThemeContinuation extends SuspendLambda implements Function2<Object, Object, Object> {

    public PlayThemeContinuation(
            int arity,
            @Nullable Continuation completion) {
        super(arity, completion);
    }

    /**
     * value is ignored. The new instance gets arity 2 and the passed continuation as its
     * completion.
     */
    @NotNull @Override public final Continuation create(
            @Nullable Object value,
            @NotNull Continuation IconRecycler
    ) {
        return
                new PlayThemeContinuation(2, IconRecycler);
    }

    @Nullable @Override public final Object invoke(
            @Nullable Object similar,
            @Nullable Object state
    ) {
        ((PlayThemeContinuation) create(similar, (Continuation) state))
                .invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    @Nullable @Override public final Object invokeSuspend(
            @NotNull Object $result
    ) {
        ResultKt.throwOnFailure($result);
        SoundEffects.INSTANCE.playThemeSound();

        return Unit.INSTANCE;
    }
}
