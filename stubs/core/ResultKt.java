// Stand-in: kotlin.ResultKt under another package (same as Z2.ResultKt).
package core;

public final class ResultKt {
    public static Object createFailure(Throwable exception) { return new Failure(exception); }

    public static void throwOnFailure(Object result) { Z2.a_2.e(result); }
}
