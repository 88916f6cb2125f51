// Stand-in: invented name for kotlinx.serialization.json.JsonElementBuildersKt.put (hands on to it).
package events;

import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonElementBuildersKt;
import kotlinx.serialization.json.JsonObjectBuilder;

public final class KeyEventUtils {
    public static JsonElement put(JsonObjectBuilder b, String key, String value) { return JsonElementBuildersKt.put(b, key, value); }
}
