// Stand-in: kotlin.Result.Failure under an invented name (made by runtime.Logger.createFailure).
package runtime;

public final class Failure {
    public final Throwable exception;

    public Failure(Throwable exception) { this.exception = exception; }
}
