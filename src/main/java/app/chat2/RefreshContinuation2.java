/*
 * Holds the saved state of a suspended checkConnectionStall call on a ChatSyncEngine: two long
 * bounds, a long State, a boolean, a session and the engine in use. invokeSuspend stores the
 * resume value and re-enters checkConnectionStall with null, 0L and false for its three arguments
 * and this object as the continuation.
 */
package app.chat2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class RefreshContinuation2 extends ContinuationImpl {

    public long State;

    public int IconRecycler;

    public long since;

    public long until;

    public boolean name;

    public CloudSession account;

    public Object result;

    public final ChatSyncEngine repo;

    public ChatSyncEngine owner;

    public RefreshContinuation2(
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
        return repo.checkConnectionStall(null, 0L, false, this);
    }
}
