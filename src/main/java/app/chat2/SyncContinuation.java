/*
 * Holds the saved state of a suspended resendMessage call on a ChatController: the resume value, a
 * session, a key and the controller in use. invokeSuspend records the value and re-enters
 * resendMessage with null as its first argument and this object as the continuation.
 */
package app.chat2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class SyncContinuation extends ContinuationImpl {

    public int IconRecycler;

    public Object result;

    public CloudSession session;

    public String key;

    public ChatController owner;

    public final ChatController repo;

    public SyncContinuation(
        ChatController repo,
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
        return repo.resendMessage(null, this);
    }
}
