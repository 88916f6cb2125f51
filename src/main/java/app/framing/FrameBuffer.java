package app.framing;

import app.transfer.TokenGen;
import kotlin.jvm.functions.Function1;
import kotlin.text.Charsets;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonObject;

import java.io.ByteArrayOutputStream;

/**
 * Splits a link's byte stream into frames: one JSON object per line, each ending in '\n'. Bytes
 * after the last newline wait in stream for the next read. A line that is blank, not JSON or not
 * an object is skipped.
 */
public final class FrameBuffer {
    public Function1 handler;
    public ByteArrayOutputStream stream;

    public final void onBytes(int count, byte[] bytes) {
        int start = 0;
        for (int i = 0; i < count; i++) {
            if (bytes[i] == '\n') {
                this.stream.write(bytes, start, i - start);
                String line = new String(this.stream.toByteArray(), Charsets.UTF_8);
                this.stream.reset();
                start = i + 1;
                if (line.trim().length() == 0) {
                    continue;
                }
                JsonElement frame;
                try {
                    frame = TokenGen.encoder.parseToJsonElement(line);
                } catch (RuntimeException unused) {
                    continue;
                }
                if (frame instanceof JsonObject) {
                    this.handler.invoke(frame);
                }
            }
        }
        this.stream.write(bytes, start, count - start);
    }
}
