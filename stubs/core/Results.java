// Stand-in: kotlin.ResultKt.createFailure under another name.
package core;

public final class Results {
    public static Object createFailure(Throwable exception) { return new Failure(exception); }
}
