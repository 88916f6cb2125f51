// Stand-in: invented name for androidx.concurrent.futures.CallbackToFutureAdapter.Completer (state = its future).
package app.completion;

public final class SettableFuture {
    public final Object state;

    public SettableFuture(app.threads.FutureState<?> state) { this.state = state; }

    public boolean setException(Throwable t) { return ((app.threads.FutureState<?>) state).fail(t); }
}
