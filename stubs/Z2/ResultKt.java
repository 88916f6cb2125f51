// Stand-in: kotlin.ResultKt under another package (same as Z2.a_2 b/e).
package Z2;

public final class ResultKt {
    public static Object createFailure(Throwable exception) { return a_2.b(exception); }

    public static void throwOnFailure(Object result) { a_2.e(result); }
}
