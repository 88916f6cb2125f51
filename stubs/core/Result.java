// Stand-in: kotlin.Result.exceptionOrNull under another package (same as Z2.m_2.a).
package core;

public final class Result {
    public static Throwable exceptionOrNull(Object result) { return Z2.m_2.a(result); }
}
