/*
 * Holds the saved state of a suspended compactStorage call on a ChatSyncEngine, namely the resume
 * value and the engine in use. invokeSuspend records the value and re-enters compactStorage with
 * this object as its only argument.
 */
package app.chat2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class RepoCallContinuation extends ContinuationImpl {

    public int IconRecycler;

    public Object result;

    public final ChatSyncEngine repo;

    public ChatSyncEngine engine;

    public RepoCallContinuation(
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
        return repo.compactStorage(this);
    }
}
