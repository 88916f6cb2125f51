// Stand-in: invented name for kotlinx.serialization.json.internal AbstractJsonLexerKt and JsonNamesMapKt helpers (hands on to them).
package app.core;

import java.util.Map;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.internal.AbstractJsonLexerKt;
import kotlinx.serialization.json.internal.JsonNamesMapKt;

public final class JsonSupport {
    private JsonSupport() {}

    public static byte tokenClass(char c) { return AbstractJsonLexerKt.charToTokenClass(c); }

    public static void validateDescriptor(SerialDescriptor descriptor, Json json) { JsonNamesMapKt.namingStrategy(descriptor, json); }

    public static void putName(Map<String, Integer> map, SerialDescriptor descriptor, String name, int index) {
        ui.Real.call(JsonNamesMapKt.class, "buildDeserializationNamesMap$putOrThrow", map, descriptor, name, index);
    }
}
