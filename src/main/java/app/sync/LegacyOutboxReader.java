/*
 * Reads the encrypted legacy outbox under baseDir and turns it into LegacyRecord entries. The file
 * is decrypted with the device key, decoded as UTF-8 and parsed as a JSON array, and each element
 * must be an object with peer, id, text and a ts readable as a long. A missing file gives an empty
 * ListResult. A document that is not an array, or any element that fails those checks, raises
 * IOException, so every returned result has a skipped count of 0. invoke builds a fresh copy bound
 * to the given continuation and runs the body at once, and the body has no suspension point.
 */
package app.sync;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import app.support.EmptyList;
import kotlin.coroutines.Continuation;
import core.Failure;
import core.Result;
import core.ResultKt;
import core.Unit;
import coroutineimpl.SuspendLambda;
import format.Strings;
import functions.Function2;
import kotlinx.serialization.json.JsonArray;
import kotlinx.serialization.json.JsonElement;
import json.JsonElements;
import kotlinx.serialization.json.JsonObject;
import kotlinx.coroutines.CoroutineScope;
import app.notify.FileCipher;
import text.Charsets;

public final class LegacyOutboxReader extends SuspendLambda implements Function2 {
    public final LegacyHistoryImporter importer;
    public final File baseDir;

    public LegacyOutboxReader(LegacyHistoryImporter importer, File file, Continuation continuation) {
        super(2, continuation);
        this.importer = importer;
        this.baseDir = file;
    }

    @Override
    public final Object invoke(Object scope, Object cont) {
        CoroutineScope coroutineScope = (CoroutineScope) scope;
        // The scope is only cast, not kept; create ignores its value argument and copies importer
        // and baseDir into the new instance.
        return ((LegacyOutboxReader) create((Continuation) cont, coroutineScope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Continuation completion, Object value) {
        return new LegacyOutboxReader(this.importer, this.baseDir, completion);
    }

    @Override
    public final Object invokeSuspend(Object state) {
        try {
            // Rethrows at once if the coroutine was resumed with a failure.
            ResultKt.throwOnFailure(state);
            File queue = new File(this.baseDir, "legacy-encrypted/cloud-outbox.json.enc");
            LegacyHistoryImporter owner = this.importer;
            // A directory or an absent path is treated as no outbox and gives the empty result
            // below.
            if (!queue.isFile()) {
                queue = null;
            }
            int unreadable = 0;
            ListResult listResult;
            if (queue != null) {
                String string = new String(new FileCipher(SqlCipherHook.DEFAULT.loadDeviceKey(owner.context)).readDecrypted(queue), Charsets.UTF_8);
                Object node;
                try {
                    // Parse and array-cast failures become a failure value here, so they can be
                    // rethrown below as one IOException that carries the cause.
                    node = JsonElements.asArray(owner.json.parseToJsonElement(string));
                } catch (Throwable failure) {
                    node = ResultKt.createFailure(failure);
                }
                Throwable cause = Result.exceptionOrNull(node);
                if (cause != null) {
                    throw new IOException("Legacy outbox cannot be parsed; unsent messages are still in the source", cause);
                }
                JsonArray array = (JsonArray) node;
                List elements;
                // Sized to the element count, which is the most records this loop can add.
                ArrayList collection = new ArrayList<>((elements = array).size());
                for (JsonElement element : (List<JsonElement>) elements) {
                    Object object;
                    try {
                        object = JsonElements.asObject(element);
                    } catch (Throwable failure) {
                        object = ResultKt.createFailure(failure);
                    }
                    // An element that is not an object becomes null, so every field below reads as
                    // null and the element counts as unreadable.
                    if (object instanceof Failure) {
                        object = null;
                    }
                    JsonObject jsonObject = (JsonObject) object;
                    JsonElement peerNode;
                    String peer;
                    if (jsonObject != null && (peerNode = (JsonElement) jsonObject.get("peer")) != null) {
                        peer = JsonElements.contentOrNull(JsonElements.asPrimitive(peerNode));
                    } else {
                        peer = null;
                    }
                    JsonElement idNode;
                    String id;
                    if (jsonObject != null && (idNode = (JsonElement) jsonObject.get("id")) != null) {
                        id = JsonElements.contentOrNull(JsonElements.asPrimitive(idNode));
                    } else {
                        id = null;
                    }
                    JsonElement textNode;
                    String text;
                    if (jsonObject != null && (textNode = (JsonElement) jsonObject.get("text")) != null) {
                        text = JsonElements.contentOrNull(JsonElements.asPrimitive(textNode));
                    } else {
                        text = null;
                    }
                    JsonElement tsNode;
                    Long ts;
                    if (jsonObject != null && (tsNode = (JsonElement) jsonObject.get("ts")) != null) {
                        ts = JsonElements.longOrNull(JsonElements.asPrimitive(tsNode));
                    } else {
                        ts = null;
                    }
                    // All four fields must be present, and the importer's helpers read the reply
                    // and forward details from the object. For example,
                    // {"peer":"p","id":"7","text":"hi"} with no ts counts as unreadable.
                    if (jsonObject != null && peer != null && id != null && text != null && ts != null) {
                        collection.add(new LegacyRecord(ts.longValue(), peer, id, text, LegacyHistoryImporter.replyToKey(jsonObject), LegacyHistoryImporter.forwardedFromId(jsonObject)));
                        continue;
                    }
                    unreadable++;
                }
                // Any unreadable element aborts the whole read rather than being dropped: 2 bad
                // elements out of 10 give "Legacy outbox has 2 unreadable queued messages" and no
                // records.
                if (unreadable > 0) {
                    throw new IOException(Strings.join("Legacy outbox has ", unreadable, " unreadable queued messages"));
                }
                // unreadable is always 0 when this line is reached.
                listResult = new ListResult(unreadable, collection);
            } else {
                listResult = new ListResult(0, EmptyList.INSTANCE);
            }
            return listResult;
        } catch (Throwable thrown) {
            // A checked IOException leaves here unwrapped, even though invokeSuspend declares
            // none.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is erased, so the cast does no check and the original throwable is thrown unchanged.
        throw (T) thrown;
    }
}
