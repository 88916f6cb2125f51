/*
 * Callable reference to System.currentTimeMillis taking no arguments, shared through the single
 * static instance. invoke boxes the current wall-clock time as a Long.
 */
package app.chat2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;
import org.jetbrains.annotations.Nullable;

public final class CurrentTimeMillisRef extends FunctionReferenceImpl implements Function0 {

    public static final CurrentTimeMillisRef instance =
            new CurrentTimeMillisRef(0, System.class, "currentTimeMillis", "currentTimeMillis()J", 0);

    public CurrentTimeMillisRef(
        int IconRecycler,
        Class owner,
        String name,
        String state,
        int mask
    ) {
        // The first argument becomes the reference's arity, here 0. The name and descriptor
        // identify the target method on System.
        super(IconRecycler, owner, name, state, mask);
    }

    @Nullable @Override public final Object invoke() {
        return
                Long.valueOf(System.currentTimeMillis());
    }
}
