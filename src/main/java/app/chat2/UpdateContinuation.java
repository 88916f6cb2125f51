/*
 * Holds the saved state of a suspended three-argument resendMessage call on a ChatSyncEngine: the
 * resume value, a first object, a key, a session, a provider string and the engine in use.
 * invokeSuspend records the value and re-enters resendMessage with null for all three arguments
 * and this object as the continuation.
 */
package app.chat2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class UpdateContinuation extends ContinuationImpl {

    public Object first;

    public int IconRecycler;

    public final ChatSyncEngine repo;

    public Object result;

    public String key;

    public CloudSession account;

    public ChatSyncEngine store;

    public String provider;

    public UpdateContinuation(
        ChatSyncEngine repo,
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
        return repo.resendMessage(null, null, null, this);
    }
}
