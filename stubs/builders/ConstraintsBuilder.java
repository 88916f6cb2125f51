// Stand-in: R8-merged JSON field reader (frame[key] as string via kotlinx.serialization.json).
package builders;

import kotlinx.serialization.json.JsonObject;

public final class ConstraintsBuilder {
    public static String optString(JsonObject object, String key) { return p3.ConstraintsBuilder.getString(object, key); }
}
