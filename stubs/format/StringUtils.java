// Stand-in: R8 outline helper: sb.append(v).append(text).toString().
package format;

public final class StringUtils {
    public static String concat(long v, String text, StringBuilder sb) { return sb.append(v).append(text).toString(); }
}
