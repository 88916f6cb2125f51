// Stand-in: kotlin.Result.exceptionOrNull under another name (same as Z2.m_2.a).
package core;

public final class ResultUnwrapper {
    public static Throwable exceptionOrNull(Object result) { return Z2.m_2.a(result); }
}
