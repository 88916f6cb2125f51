// Stand-in: invented name for kotlinx.serialization.json.JsonElementBuildersKt.put (hands on to it).
package app.json;

import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonElementBuildersKt;
import kotlinx.serialization.json.JsonObjectBuilder;

public final class JsonPut {
    public static JsonElement putString(JsonObjectBuilder b, String key, String value) { return JsonElementBuildersKt.put(b, key, value); }

    public static JsonElement putNumber(JsonObjectBuilder b, String key, Number value) { return JsonElementBuildersKt.put(b, key, value); }
}
