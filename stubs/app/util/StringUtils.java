// Stand-in: R8 outline helpers (data-class hashCode/toString fragments, id and string joins).
package app.util;

public final class StringUtils {
    public static int hashString(Object v, int acc, int m) { return (java.util.Objects.hashCode(v) + acc) * m; }

    public static int hashCombine(Object v, int acc, int m) { return (java.util.Objects.hashCode(v) + acc) * m; }

    public static String appendAndBuild(long v, String end, StringBuilder sb) { return sb.append(v).append(end).toString(); }

    public static String appendLongAndToString(long v, String end, StringBuilder sb) { return sb.append(v).append(end).toString(); }

    public static String concat(String a, String b, String c) { return a + b + c; }

    public static String makeId(long n, String prefix) { return prefix + n; }
}
