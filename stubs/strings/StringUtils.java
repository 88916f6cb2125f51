// Stand-in: R8 outline helpers (data-class hashCode/toString fragments) and kotlin.text.StringsKt members (hands on to it).
package strings;

import kotlin.text.StringsKt;

public final class StringUtils {
    public static int hashString(Object v, int acc, int m) { return (java.util.Objects.hashCode(v) + acc) * m; }

    public static int hashStep(Object v, int acc, int m) { return (java.util.Objects.hashCode(v) + acc) * m; }

    public static String finish(StringBuilder sb, Object v, String end) { return sb.append(v).append(end).toString(); }

    public static String appendAndBuild(StringBuilder sb, Object v, String end) { return sb.append(v).append(end).toString(); }

    public static String finishWithLong(long v, String end, StringBuilder sb) { return sb.append(v).append(end).toString(); }

    public static String appendLongAndBuild(long v, String end, StringBuilder sb) { return sb.append(v).append(end).toString(); }

    public static boolean isBlank(CharSequence s) { return StringsKt.isBlank(s); }

    public static String substringAfter(String s, String delimiter) { return StringsKt.substringAfter(s, delimiter, s); }

    public static CharSequence trim(CharSequence s) { return StringsKt.trim(s); }
}
