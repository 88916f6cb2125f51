/*
 * Writes one JSON scalar to the ValueSink given as the second argument: a String when the kind is
 * 0, and a Boolean for any other kind.
 */
package app.json;

import encoding.ValueSerializer;
import encoding.ValueSink;

import java.io.IOException;

public final class ScalarWriter implements ValueSerializer {
    public final int $kind;

    public ScalarWriter(int kind) {
        this.$kind = kind;
    }

    @Override
    public final void write(Object value, Object obj) throws IOException {
        // The value is cast to the type the kind expects, so a mismatched value fails with
        // ClassCastException before anything is written.
        switch (this.$kind) {
            case 0:
                String it = (String) value;
                ValueSink encoder = (ValueSink) obj;
                encoder.writeString(it);
                return;
            default:
                boolean it2 = ((Boolean) value).booleanValue();
                ValueSink encoder2 = (ValueSink) obj;
                encoder2.writeBoolean(it2);
                return;
        }
    }
}
