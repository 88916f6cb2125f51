// Stand-in: obfuscated name for kotlinx.serialization.json.JsonElementKt (hands on to it).
package L3;

import kotlinx.serialization.json.JsonArray;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonElementKt;
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonPrimitive;

public final class l_2 {
    public static JsonPrimitive a(String value) { return JsonElementKt.JsonPrimitive(value); }

    public static JsonPrimitive k(JsonElement element) { return JsonElementKt.getJsonPrimitive(element); }

    public static JsonObject j(JsonElement element) { return JsonElementKt.getJsonObject(element); }

    public static JsonArray i(JsonElement element) { return JsonElementKt.getJsonArray(element); }

    public static String e(JsonPrimitive primitive) { return JsonElementKt.getContentOrNull(primitive); }

    public static Long m(JsonPrimitive primitive) { return JsonElementKt.getLongOrNull(primitive); }

    public static Integer h(JsonPrimitive primitive) { return JsonElementKt.getIntOrNull(primitive); }

    public static Boolean d(JsonPrimitive primitive) { return JsonElementKt.getBooleanOrNull(primitive); }
}
