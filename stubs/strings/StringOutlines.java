// Stand-in: R8 outline helpers for data-class hashCode/toString fragments.
package strings;

public final class StringOutlines {
    public static int hashString(Object v, int acc, int m) { return (java.util.Objects.hashCode(v) + acc) * m; }

    public static String appendAndFinish(StringBuilder sb, Object v, String end) { return sb.append(v).append(end).toString(); }

    public static String appendLongAndFinish(long v, String end, StringBuilder sb) { return sb.append(v).append(end).toString(); }
}
