// Stand-in: invented name for androidx.work.impl.utils.futures.SettableFuture (state = its value: null while pending, a CancelledFailure once cancelled).
package app.futures;

public final class TaskFutureImpl<V> extends M1.i_2<V> implements TaskFuture<V> {
    public volatile Object state;

    @Override public boolean set(V value) {
        if (!super.set(value)) return false;
        state = value;
        return true;
    }

    @Override public boolean setException(Throwable error) { return super.setException(error); }

    @Override protected void afterDone() {
        if (isCancelled()) state = new CancelledFailure(false, null);
    }
}
