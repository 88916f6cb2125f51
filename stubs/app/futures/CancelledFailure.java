// Stand-in: invented name for androidx.work.impl.utils.futures.AbstractFuture.Cancellation (package-private there): the value of a cancelled future.
package app.futures;

public final class CancelledFailure {
    public final boolean wasInterrupted;
    public final Throwable cause;

    public CancelledFailure(boolean wasInterrupted, Throwable cause) {
        this.wasInterrupted = wasInterrupted;
        this.cause = cause;
    }
}
