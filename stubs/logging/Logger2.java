// Stand-in: kotlin.ResultKt.createFailure under another name (the failure of a runCatching whose result is dropped).
package logging;

public final class Logger2 {
    public static Object log(Throwable exception) { return kotlin.ResultKt.createFailure(exception); }
}
