// Stand-in: R8-merged JSON field readers (frame[key] as string, long or boolean via kotlinx.serialization.json) and Compose's throwIllegalArgumentException.
package p3;

import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonElementKt;
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonPrimitive;

public final class ConstraintsBuilder {
    static JsonPrimitive primitive(JsonObject object, String key) {
        JsonElement e = object.get(key);
        return e instanceof JsonPrimitive ? (JsonPrimitive) e : null;
    }

    public static String getString(JsonObject object, String key) {
        JsonPrimitive p = primitive(object, key);
        return p == null ? null : JsonElementKt.getContentOrNull(p);
    }

    public static Long getLong(JsonObject object, String key) {
        JsonPrimitive p = primitive(object, key);
        return p == null ? null : JsonElementKt.getLongOrNull(p);
    }

    public static boolean getBoolean(JsonObject object, String key) {
        JsonPrimitive p = primitive(object, key);
        return p != null && Boolean.TRUE.equals(JsonElementKt.getBooleanOrNull(p));
    }

    public static void throwIllegalArgument(String message) { androidx.compose.ui.internal.InlineClassHelperKt.throwIllegalArgumentException(message); }
}
