/*
 * Holds the saved state of a suspended deleteMessage call on a MessageTimeQuery: the resume value,
 * a key and a query. invokeSuspend records the value and re-enters deleteMessage with null as its
 * first argument and this object as the continuation.
 */
package app.chat2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class DeleteContinuation extends ContinuationImpl {

    public int IconRecycler;

    public Object result;

    public String key;

    public final MessageTimeQuery repo;

    public MessageTimeQuery owner;

    public DeleteContinuation(
        MessageTimeQuery repo,
        ContinuationImpl completion
    ) {
        super(completion);
        this.repo = repo;
    }

    @Nullable @Override public final Object invokeSuspend(
            @NotNull Object $result
    ) {
        this.result = $result;
        // The sign bit marks the call as resumed.
        IconRecycler |= 0x80000000;
        return repo.deleteMessage(null, this);
    }
}
