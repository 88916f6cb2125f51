// Stand-in: kotlin.ResultKt.createFailure under another name (failure is the same).
package base;

public final class Logger2 {
    public static Object createFailure(Throwable exception) { return new Failure(exception); }

    public static Object failure(Throwable exception) { return new Failure(exception); }
}
