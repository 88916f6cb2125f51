/*
 * Sets up the encrypted transcript store and turns chat entries into its JSON lines. The
 * constructor fixes the file under the app's files directory and builds a FileCipher from the key
 * that SqlCipherHook.DEFAULT resolves for the context, once per instance. toJson is static and
 * needs no instance.
 */
package app.notify;

import android.content.Context;
import app.chat.ChatMessage;
import app.chat.KeyedEntry;
import app.chat.NoteEntry;
import app.sync.SqlCipherHook;
import java.io.File;
import kotlinx.serialization.json.JsonElementKt;
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonObjectBuilder;

/**
 * The P2P chat transcript: one JSON object per line in files/transcript.ndjson.enc, encrypted with
 * the device key. Writers hold {@code lock} for the whole read-extend-write.
 */
public final class FileStore {
    public final Context context;
    public final File file;
    public final FileCipher cipher;
    public final Object lock = new Object();

    public FileStore(Context context) {
        this.context = context;
        this.file = new File(context.getFilesDir(), "transcript.ndjson.enc");
        this.cipher = new FileCipher(SqlCipherHook.DEFAULT.resolveDeviceKey(context));
    }

    /** Messages and notes become lines; file transfers are not kept. */
    public static JsonObject toJson(KeyedEntry entry) {
        JsonObjectBuilder b = new JsonObjectBuilder();
        if (entry instanceof ChatMessage) {
            ChatMessage m = (ChatMessage) entry;
            // The "t" value, msg or note, tells the two line shapes apart; both shapes carry key,
            // text and ts.
            b.put("t", JsonElementKt.JsonPrimitive("msg"));
            b.put("key", JsonElementKt.JsonPrimitive(m.key));
            b.put("id", JsonElementKt.JsonPrimitive(m.senderId));
            b.put("mine", JsonElementKt.JsonPrimitive(m.mine));
            b.put("name", JsonElementKt.JsonPrimitive(m.author));
            b.put("text", JsonElementKt.JsonPrimitive(m.text));
            b.put("ts", JsonElementKt.JsonPrimitive(m.timestamp));
            // The receipt is stored by its enum constant name, so renaming a constant changes what
            // new lines say.
            b.put("state", JsonElementKt.JsonPrimitive(m.receipt.name()));
        } else if (entry instanceof NoteEntry) {
            NoteEntry n = (NoteEntry) entry;
            b.put("t", JsonElementKt.JsonPrimitive("note"));
            b.put("key", JsonElementKt.JsonPrimitive(n.key));
            b.put("text", JsonElementKt.JsonPrimitive(n.text));
            b.put("ts", JsonElementKt.JsonPrimitive(n.timestamp));
            b.put("mono", JsonElementKt.JsonPrimitive(n.monospace));
        } else {
            // Any other KeyedEntry yields null instead of an object, and so does a null entry,
            // since instanceof is false for null; callers must skip null before writing a line.
            return null;
        }
        return b.build();
    }
}
