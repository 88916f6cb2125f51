// Stand-in: R8 outline helper for data-class hashCode: (hash(v) + acc) * m.
package app.support;

public final class StringUtils {
    public static int hashString(Object v, int acc, int m) { return (java.util.Objects.hashCode(v) + acc) * m; }
}
