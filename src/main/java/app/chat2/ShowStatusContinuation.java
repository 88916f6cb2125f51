/*
 * Two-argument suspend lambda that adds a note under a fixed key and returns Unit. The note text
 * is R.string.release_downloaded, resolved through the controller's context. create copies owner
 * and key into each new instance. invoke builds one bound to the given continuation and runs it
 * immediately, ignoring its first argument.
 */
package app.chat2;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import net.meltador.android.R;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ShowStatusContinuation extends SuspendLambda implements Function2<Object, Object, Object> {

    public final ChatController owner;

    public final String key;

    public ShowStatusContinuation(
        ChatController owner,
        String key,
        @Nullable Continuation completion
    ) {
        super(2, completion);
        this.owner = owner;
        this.key = key;
    }

    @Nullable @Override public final Object invoke(
            @Nullable Object similar,
            @Nullable Object state
    ) {
        ((ShowStatusContinuation) create(similar, (Continuation) state)).invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    @NotNull @Override public final Continuation create(
            @Nullable Object value,
            @NotNull Continuation IconRecycler
    ) {
        return
                new ShowStatusContinuation(this.owner, this.key, IconRecycler);
    }

    @Nullable @Override public final Object invokeSuspend(
            @NotNull Object $result
    ) {
        ResultKt.throwOnFailure($result);
        // getString resolves the resource against the context's current configuration each time
        // the body runs, so the note follows the active language.
        this.owner.addNote(this.key, this.owner.context.getString(R.string.release_downloaded));

        return Unit.INSTANCE;
    }
}
