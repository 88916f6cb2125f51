// Stand-in: invented name for androidx.concurrent.futures.AbstractResolvableFuture (the state of a CallbackToFutureAdapter future).
package app.threads;

public class FutureState<V> extends androidx.concurrent.futures.AbstractResolvableFuture<V> {
    public boolean complete(V value) { return set(value); }

    public boolean fail(Throwable t) { return setException(t); }
}
