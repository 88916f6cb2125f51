// Stand-in: invented name for kotlinx.serialization.json.JsonElementKt accessors (hands on to it).
package json;

import kotlinx.serialization.json.JsonArray;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonElementKt;
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonPrimitive;

public final class JsonUtil {
    public static JsonPrimitive primitive(JsonElement e) { return JsonElementKt.getJsonPrimitive(e); }
    public static JsonObject object(JsonElement e) { return JsonElementKt.getJsonObject(e); }
    public static JsonArray array(JsonElement e) { return JsonElementKt.getJsonArray(e); }
    public static String contentOrNull(JsonPrimitive p) { return JsonElementKt.getContentOrNull(p); }
    public static Long longOrNull(JsonPrimitive p) { return JsonElementKt.getLongOrNull(p); }
    public static Integer intOrNull(JsonPrimitive p) { return JsonElementKt.getIntOrNull(p); }
    public static Boolean booleanOrNull(JsonPrimitive p) { return JsonElementKt.getBooleanOrNull(p); }
    /**
     * Gives null when the content is not a number, as doubleOrNull does, rather than throwing as
     * the double accessor does.
     */
    public static Double asDouble(JsonPrimitive p) { return JsonElementKt.getDoubleOrNull(p); }
}
