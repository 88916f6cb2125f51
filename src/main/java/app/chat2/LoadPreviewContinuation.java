/*
 * Holds the saved state of a suspended link-preview fetch: the resume value, the url, a
 * LinkFetcher and a query. invokeSuspend records the value and re-enters the static
 * MessageTimeQuery.fetchLinkPreview. It passes the query as the first argument, null as the second
 * and this object last.
 */
package app.chat2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class LoadPreviewContinuation extends ContinuationImpl {

    public int IconRecycler;

    public MessageTimeQuery owner;

    public Object result;

    public String url;

    public links.LinkFetcher fetcher;

    public final MessageTimeQuery repo;

    public LoadPreviewContinuation(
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
        return MessageTimeQuery.fetchLinkPreview(repo, null, this);
    }
}
