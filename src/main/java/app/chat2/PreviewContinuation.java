/*
 * Holds the saved state of a suspended storePreview call on a MessageTimeQuery: the resume value,
 * a key and a LinkPreviewMeta. invokeSuspend records the value and re-enters storePreview with
 * null as its first argument and this object as the continuation.
 */
package app.chat2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class PreviewContinuation extends ContinuationImpl {

    public int IconRecycler;

    public final MessageTimeQuery owner;

    public Object result;

    public String key;

    public LinkPreviewMeta preview;

    public PreviewContinuation(
        MessageTimeQuery owner,
        ContinuationImpl completion
    ) {
        super(completion);
        this.owner = owner;
    }

    @Nullable @Override public final Object invokeSuspend(
            @NotNull Object $result
    ) {
        this.result = $result;
        // The sign bit marks the call as resumed.
        IconRecycler |= 0x80000000;
        return owner.storePreview(null, this);
    }
}
