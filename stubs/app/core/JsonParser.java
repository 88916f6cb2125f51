// Stand-in: invented name for kotlinx.serialization.json.internal.JsonTreeReader (final there; holds the real one; parseSuspend = its deep-recursive readObject).
package app.core;

import kotlinx.serialization.json.internal.JsonTreeReader;

public final class JsonParser implements ui.Real.Held {
    private final JsonTreeReader reader;

    public JsonParser(JsonTreeReader reader) { this.reader = reader; }

    @Override public Object real() { return reader; }

    public static Object parseSuspend(JsonParser parser, kotlin.DeepRecursiveScope<?, ?> scope, kotlin.coroutines.Continuation<?> continuation) {
        return ui.Real.call(JsonTreeReader.class, "access$readObject", parser.reader, scope, continuation);
    }
}
