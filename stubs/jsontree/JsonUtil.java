// Stand-in: invented name for kotlinx.serialization.json.JsonElementKt accessors (hands on to it).
package jsontree;

import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonElementKt;
import kotlinx.serialization.json.JsonPrimitive;

public final class JsonUtil {
    public static JsonPrimitive asPrimitive(JsonElement e) { return JsonElementKt.getJsonPrimitive(e); }
    public static String contentOrNull(JsonPrimitive p) { return JsonElementKt.getContentOrNull(p); }
}
