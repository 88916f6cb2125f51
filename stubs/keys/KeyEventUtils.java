// Stand-in: key event and JSON builder helpers under an invented name (getModifiers = KeyEvent.type, put = JsonObjectBuilder.put).
package keys;

import android.view.KeyEvent;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonElementBuildersKt;
import kotlinx.serialization.json.JsonObjectBuilder;

public final class KeyEventUtils {
    private KeyEventUtils() {}

    /**
     * Returns the Compose key event type from getType, not the meta or modifier state of the
     * Android event.
     */
    public static int getModifiers(KeyEvent e) {
        return (Integer) ui.Real.call(androidx.compose.ui.input.key.KeyEvent_androidKt.class, "getType-ZmokQxo", e);
    }

    public static JsonElement put(Object b, String key, String value) { return JsonElementBuildersKt.put(builder(b), key, value); }
    public static JsonElement put(Object b, String key, Number value) { return JsonElementBuildersKt.put(builder(b), key, value); }
    public static JsonElement put(Object b, String key, Boolean value) { return JsonElementBuildersKt.put(builder(b), key, value); }

    private static JsonObjectBuilder builder(Object b) { return (JsonObjectBuilder) ui.Real.of(b); }
}
