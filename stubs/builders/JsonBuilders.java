// Stand-in: R8 outline building a JsonObjectBuilder with two string entries (kotlinx.serialization.json put).
package builders;

import kotlinx.serialization.json.JsonElementBuildersKt;
import kotlinx.serialization.json.JsonObjectBuilder;

public final class JsonBuilders {
    public static JsonObjectBuilder eventOf(String k1, String v1, String k2, String v2) {
        JsonObjectBuilder b = new JsonObjectBuilder();
        JsonElementBuildersKt.put(b, k1, v1);
        JsonElementBuildersKt.put(b, k2, v2);
        return b;
    }
}
