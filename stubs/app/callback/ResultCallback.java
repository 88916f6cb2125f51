// Stand-in: invented name for a result callback that completes future (androidx.core.provider's RequestExecutor reply).
package app.callback;

public abstract class ResultCallback {
    public final app.completion.SettableFuture future;

    protected ResultCallback(app.completion.SettableFuture future) { this.future = future; }

    public abstract void onResult(Object value);
}
