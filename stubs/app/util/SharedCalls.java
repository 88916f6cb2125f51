// Stand-in: R8 outline helpers (data-class toString tail; a two-pair JsonObjectBuilder).
package app.util;

import kotlinx.serialization.json.JsonElementBuildersKt;
import kotlinx.serialization.json.JsonObjectBuilder;

public final class SharedCalls {
    public static String buildString(StringBuilder sb, Object value, String end) { return sb.append(value).append(end).toString(); }

    public static JsonObjectBuilder jsonObjectOf(String k1, String v1, String k2, String v2) {
        JsonObjectBuilder b = new JsonObjectBuilder();
        JsonElementBuildersKt.put(b, k1, v1);
        JsonElementBuildersKt.put(b, k2, v2);
        return b;
    }
}
