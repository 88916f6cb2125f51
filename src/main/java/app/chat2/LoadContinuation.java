/*
 * Holds the saved state of a suspended updateState call on a ChatStateCollector: the resume value,
 * a session, a list, a string and the collector in use. invokeSuspend stores the resume value and
 * re-enters updateState with null as its first argument and this object as the continuation.
 */
package app.chat2;

import java.util.List;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class LoadContinuation extends ContinuationImpl {

    public int IconRecycler;

    public CloudSession owner;

    public Object result;

    public List items;

    public final ChatStateCollector loader;

    public String State;

    public ChatStateCollector name;

    public LoadContinuation(
        ChatStateCollector loader,
        Continuation completion
    ) {
        super(completion);
        this.loader = loader;
    }

    @Nullable @Override public final Object invokeSuspend(
            @NotNull Object $result
    ) {
        this.result = $result;
        // The sign bit marks the call as resumed.
        IconRecycler |= 0x80000000;
        return loader.updateState(null, this);
    }
}
