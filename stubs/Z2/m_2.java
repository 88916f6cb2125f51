// Stand-in: obfuscated name for kotlin.Result (the box; a = exceptionOrNull of a raw result value).
package Z2;

public class m_2 {
    public final Object d;

    public m_2(Object value) { d = value; }

    public static Throwable a(Object result) {
        if (result instanceof l_2) return ((l_2) result).d;
        return result instanceof kotlin.Result.Failure ? ((kotlin.Result.Failure) result).exception : null;
    }

    @Override
    public boolean equals(Object other) { return other instanceof m_2 && java.util.Objects.equals(d, ((m_2) other).d); }

    @Override
    public int hashCode() { return java.util.Objects.hashCode(d); }

    @Override
    public String toString() { return d instanceof l_2 ? d.toString() : "Success(" + d + ")"; }
}
