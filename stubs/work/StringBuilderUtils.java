// Stand-in: invented name for an R8 string outline (sb + a + b).
package work;

public final class StringBuilderUtils {
    public static String concat(StringBuilder sb, String a, String b) { return sb.append(a).append(b).toString(); }
}
