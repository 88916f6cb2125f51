// Stand-in: kotlin.Result.exceptionOrNull on a raw result value (as Z2.m_2.a).
package app.result;

public final class ResultUnwrapper {
    public static Throwable exceptionOrNull(Object result) { return Z2.m_2.a(result); }
}
