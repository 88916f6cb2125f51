// Stand-in: R8 outline helpers (data-class hashCode/toString fragments; a JSON event with two string fields).
package app.common;

import kotlinx.serialization.json.JsonElementBuildersKt;
import kotlinx.serialization.json.JsonObjectBuilder;

public final class StringUtils {
    public static int combine(Object v, int acc, int m) { return (java.util.Objects.hashCode(v) + acc) * m; }

    public static String appendClosing(StringBuilder sb, Object v, String end) { return sb.append(v).append(end).toString(); }

    public static String appendLongClosing(long v, String end, StringBuilder sb) { return sb.append(v).append(end).toString(); }

    public static JsonObjectBuilder newEvent(String key1, String value1, String key2, String value2) {
        JsonObjectBuilder builder = new JsonObjectBuilder();
        JsonElementBuildersKt.put(builder, key1, value1);
        JsonElementBuildersKt.put(builder, key2, value2);
        return builder;
    }
}
