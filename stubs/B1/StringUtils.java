// Stand-in: invented name for the R8 outline helpers of B1.s_2 (hash and toString fragments).
package B1;

public final class StringUtils {
    public static int combineHash(Object value, int hash, int factor) { return s_2.b(value, hash, factor); }

    public static String sTailDetails(StringBuilder sb, Object value, String tail) { return s_2.m(sb, value, tail); }

    public static String appendSuffix(StringBuilder sb, Object value, String tail) { return s_2.m(sb, value, tail); }

    public static String appendLong(long value, String tail, StringBuilder sb) { return sb.append(value).append(tail).toString(); }

    public static String concat(String a, String b, String c) { return a + b + c; }

    public static StringBuilder newStringBuilder(String value, String expression) {
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(value, expression);
        return new StringBuilder();
    }

    public static Object nextGroupRememberedValue(K.p_2 composer, boolean unused, int key) { return s_2.d(composer, unused, key); }

    public static kotlinx.serialization.json.JsonObjectBuilder newEvent(String k1, String v1, String k2, String v2) { return s_2.c(k1, v1, k2, v2); }
}
