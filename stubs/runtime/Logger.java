// Stand-in: kotlin.ResultKt (createFailure, throwOnFailure) under an invented name.
package runtime;

public final class Logger {
    private Logger() {}

    public static Object createFailure(Throwable t) { return new Failure(t); }

    public static void throwOnFailure(Object result) {
        kotlin.ResultKt.throwOnFailure(result instanceof Failure f ? kotlin.ResultKt.createFailure(f.exception) : result);
    }
}
