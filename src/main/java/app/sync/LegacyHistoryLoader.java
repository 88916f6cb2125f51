/*
 * Loads a legacy encrypted chat history from disk as a coroutine body. It lists the .json.enc
 * files directly inside legacy-encrypted/history under the given root, decrypts each with a
 * FileCipher keyed by the device key, parses it as a JSON array and turns each object into a
 * HistoryItem. Items are grouped by file name without the suffix, in listing order, and returned
 * as a LegacyHistoryStore. A file that does not parse as an array stops the load at once.
 * Unreadable entries are counted and stop it only after all files are read, so a returned store
 * always carries a count of 0.
 */
package app.sync;

import app.chat2.MessageStatus;
import app.notify.FileCipher;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.MapsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Charsets;
import kotlin.text.StringsKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.serialization.json.JsonArray;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonElementKt;
import kotlinx.serialization.json.JsonObject;

public final class LegacyHistoryLoader extends SuspendLambda implements Function2<Object, Object, Object> {

    /**
     * Importer whose context supplies the device key and whose json parser reads the decrypted
     * text.
     */
    public final LegacyHistoryImporter this$0;

    /**
     * Directory under which legacy-encrypted/history is looked up.
     */
    public final File $legacyRoot;

    public LegacyHistoryLoader(LegacyHistoryImporter legacyHistoryImporter, File file, Continuation cVar) {
        super(2, cVar);
        this.this$0 = legacyHistoryImporter;
        this.$legacyRoot = file;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        CoroutineScope scopeState = (CoroutineScope) obj;
        // Each invoke builds a fresh instance through create and runs it from the start with Unit
        // as input.
        return ((LegacyHistoryLoader) create(scopeState, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation cVar) {
        return new LegacyHistoryLoader(this$0, $legacyRoot, cVar);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        try {
            // Rethrows the failure if the value passed in is a Result failure, before any file is
            // touched.
            ResultKt.throwOnFailure(obj);
            File file = new File(this.$legacyRoot, "legacy-encrypted/history");
            LegacyHistoryImporter legacyHistoryImporter = this.this$0;
            // A missing path, a non-directory or a failed listing becomes an empty array, so the
            // method returns an empty store instead of throwing.
            if (!file.isDirectory()) {
                file = null;
            }
            File[] fileArrListFiles2 = file != null ? file.listFiles() : null;
            if (fileArrListFiles2 == null) {
                fileArrListFiles2 = new File[0];
            }
            ArrayList<File> deque = new ArrayList<>();
            int length = fileArrListFiles2.length;
            for (int i2 = 0; i2 < length; i2++) {
                File file2 = fileArrListFiles2[i2];
                if (file2.isFile()) {
                    String name = file2.getName();
                    Intrinsics.checkNotNullExpressionValue(name, "getName(...)");
                    // The suffix match is case-sensitive, so a name like A.JSON.ENC is skipped.
                    // Subdirectories are already skipped by the isFile check.
                    if (StringsKt.endsWith(name, ".json.enc", false)) {
                        deque.add(file2);
                    }
                }
            }
            if (deque.isEmpty()) {
                return new LegacyHistoryStore(MapsKt.emptyMap(), 0);
            }
            // LinkedHashMap keeps the keys in the order in which listFiles returned the files.
            Map<String, List<HistoryItem>> destination2 = new LinkedHashMap<>(deque.size());
            int i = 0;
            for (File file4 : deque) {
                String name2 = file4.getName();
                Intrinsics.checkNotNullExpressionValue(name2, "getName(...)");
                String strR = StringsKt.removeSuffix(name2, ".json.enc");
                // A file named exactly .json.enc has an empty key and is passed over without being
                // decrypted.
                if (strR.length() == 0) {
                    continue;
                }
                // The key is loaded and the cipher created once per file. A failure in either
                // step, or in readFile, escapes through the outer catch unchanged.
                FileCipher fileCipher = new FileCipher(SqlCipherHook.DEFAULT.loadDeviceKey(legacyHistoryImporter.context));
                byte[] bytesReadFile = fileCipher.readFile(file4);
                String decrypted = new String(bytesReadFile, Charsets.UTF_8);
                Object objA;
                try {
                    // A parse error and valid JSON that is not an array are both caught and
                    // wrapped, so the IOException below names the file and keeps the cause.
                    objA = JsonElementKt.getJsonArray(legacyHistoryImporter.json.parseToJsonElement(decrypted));
                } catch (Throwable th2) {
                    objA = ResultKt.createFailure(th2);
                }
                Throwable e = objA instanceof Result.Failure ? ((Result.Failure) objA).exception : null;
                if (e != null) {
                    throw new IOException("Legacy history cannot be parsed: " + file4.getName(), e);
                }
                JsonArray jsonArray = (JsonArray) objA;
                ArrayList<HistoryItem> arrayList5 = new ArrayList<>(jsonArray.size());
                for (JsonElement jsonElement : jsonArray) {
                    Object objectResult;
                    try {
                        // An element that is not an object becomes null and is counted as
                        // unreadable rather than stopping the loop.
                        objectResult = JsonElementKt.getJsonObject(jsonElement);
                    } catch (Throwable th3) {
                        objectResult = ResultKt.createFailure(th3);
                    }
                    if (objectResult instanceof Result.Failure) {
                        objectResult = null;
                    }
                    JsonObject jsonObject = (JsonObject) objectResult;
                    HistoryItem historyItem = null;
                    if (jsonObject != null) {
                        // getJsonPrimitive throws when a field holds an object or array. That
                        // exception is not caught here, so it ends the whole load instead of being
                        // counted.
                        JsonElement idElement = jsonObject.get("id");
                        String id = idElement != null
                                ? JsonElementKt.getContentOrNull(JsonElementKt.getJsonPrimitive(idElement)) : null;
                        JsonElement tsElement = id != null ? jsonObject.get("ts") : null;
                        // getLongOrNull yields null for content that is not a whole number, for
                        // example a ts of "abc", and that makes the entry unreadable.
                        Long ts = tsElement != null
                                ? JsonElementKt.getLongOrNull(JsonElementKt.getJsonPrimitive(tsElement)) : null;
                        JsonElement authorElement = ts != null ? jsonObject.get("author") : null;
                        String author = authorElement != null
                                ? JsonElementKt.getContentOrNull(JsonElementKt.getJsonPrimitive(authorElement)) : null;
                        // Entries without id, timestamp or author are counted as unreadable.
                        if (author != null) {
                            JsonElement readElement = jsonObject.get("read");
                            Boolean readValue = readElement != null
                                    ? JsonElementKt.getBooleanOrNull(JsonElementKt.getJsonPrimitive(readElement)) : null;
                            // A missing, null or non-boolean read flag counts as false. The same
                            // holds for acknowledged and mine.
                            boolean read = readValue != null && readValue;
                            JsonElement acknowledgedElement = jsonObject.get("acknowledged");
                            Boolean acknowledgedValue = acknowledgedElement != null
                                    ? JsonElementKt.getBooleanOrNull(JsonElementKt.getJsonPrimitive(acknowledgedElement)) : null;
                            boolean acknowledged = acknowledgedValue != null && acknowledgedValue;
                            // read takes precedence. read true gives Read whatever acknowledged
                            // is, read false with acknowledged true gives Delivered, and neither
                            // flag gives Accepted.
                            MessageStatus status = read ? MessageStatus.Read
                                    : acknowledged ? MessageStatus.Delivered : MessageStatus.Accepted;

                            JsonElement imageElement = jsonObject.get("image");
                            JsonObject image = null;
                            if (imageElement != null) {
                                Object imageResult;
                                try {
                                    imageResult = JsonElementKt.getJsonObject(imageElement);
                                } catch (Throwable th4) {
                                    imageResult = ResultKt.createFailure(th4);
                                }
                                if (imageResult instanceof Result.Failure) {
                                    imageResult = null;
                                }
                                image = (JsonObject) imageResult;
                                // An image is kept only as an object that has a dataUrl key.
                                // Otherwise it is dropped, and its url, width and height all come
                                // out null.
                                if (image == null || image.get("dataUrl") == null) {
                                    image = null;
                                }
                            }

                            JsonElement voiceElement = jsonObject.get("voice");
                            JsonObject voice = null;
                            if (voiceElement != null) {
                                Object voiceResult;
                                try {
                                    voiceResult = JsonElementKt.getJsonObject(voiceElement);
                                } catch (Throwable th5) {
                                    voiceResult = ResultKt.createFailure(th5);
                                }
                                if (voiceResult instanceof Result.Failure) {
                                    voiceResult = null;
                                }
                                voice = (JsonObject) voiceResult;
                                // Same rule as for image: without a dataUrl key the voice is
                                // dropped, and its url and duration stay null.
                                if (voice == null || voice.get("dataUrl") == null) {
                                    voice = null;
                                }
                            }

                            JsonElement reactionsElement = jsonObject.get("reactions");
                            JsonObject reactionsObject = null;
                            if (reactionsElement != null) {
                                Object reactionsResult;
                                try {
                                    reactionsResult = JsonElementKt.getJsonObject(reactionsElement);
                                } catch (Throwable th6) {
                                    reactionsResult = ResultKt.createFailure(th6);
                                }
                                if (reactionsResult instanceof Result.Failure) {
                                    reactionsResult = null;
                                }
                                // A reactions value that is not an object is ignored, which leaves
                                // the stored reactions null.
                                reactionsObject = (JsonObject) reactionsResult;
                            }

                            JsonElement textElement = jsonObject.get("text");
                            String text = textElement != null
                                    ? JsonElementKt.getContentOrNull(JsonElementKt.getJsonPrimitive(textElement)) : null;
                            // A missing or JSON null text is stored as an empty string, so
                            // HistoryItem always gets a non-null text.
                            if (text == null) {
                                text = "";
                            }
                            JsonElement mineElement = jsonObject.get("mine");
                            Boolean mineValue = mineElement != null
                                    ? JsonElementKt.getBooleanOrNull(JsonElementKt.getJsonPrimitive(mineElement)) : null;
                            boolean mine = mineValue != null && mineValue;

                            // The status is stored by its enum ordinal, so reordering the
                            // MessageStatus constants would change how saved values read back.
                            int ordinal = status.ordinal();
                            String reactions = reactionsObject != null
                                    ? MessageJson.encodeReactionMap(MessageJson.parseReactions(reactionsObject.toString())) : null;
                            String replyToId = LegacyHistoryImporter.replyToKey(jsonObject);
                            String forwardedFrom = LegacyHistoryImporter.forwardedFromId(jsonObject);

                            JsonElement imageUrlElement = image != null ? image.get("dataUrl") : null;
                            String imageDataUrl = imageUrlElement != null
                                    ? JsonElementKt.getContentOrNull(JsonElementKt.getJsonPrimitive(imageUrlElement)) : null;
                            JsonElement widthElement = image != null ? image.get("width") : null;
                            // getIntOrNull gives null for values that are not whole numbers or do
                            // not fit in an int. The same applies to height and durationSec.
                            Integer width = widthElement != null
                                    ? JsonElementKt.getIntOrNull(JsonElementKt.getJsonPrimitive(widthElement)) : null;
                            JsonElement heightElement = image != null ? image.get("height") : null;
                            Integer height = heightElement != null
                                    ? JsonElementKt.getIntOrNull(JsonElementKt.getJsonPrimitive(heightElement)) : null;

                            JsonElement voiceUrlElement = voice != null ? voice.get("dataUrl") : null;
                            String voiceDataUrl = voiceUrlElement != null
                                    ? JsonElementKt.getContentOrNull(JsonElementKt.getJsonPrimitive(voiceUrlElement)) : null;
                            JsonElement durationElement = voice != null ? voice.get("durationSec") : null;
                            Integer durationSec = durationElement != null
                                    ? JsonElementKt.getIntOrNull(JsonElementKt.getJsonPrimitive(durationElement)) : null;

                            JsonElement editedAtElement = jsonObject.get("editedAt");
                            Long editedAt = editedAtElement != null
                                    ? JsonElementKt.getLongOrNull(JsonElementKt.getJsonPrimitive(editedAtElement)) : null;

                            // id, ts and author are all non-null here, because each lookup in the
                            // chain above runs only when the previous one succeeded.
                            historyItem = new HistoryItem(id, text, ts, author, mine, ordinal, reactions, replyToId,
                                    forwardedFrom, imageDataUrl, width, height, voiceDataUrl, durationSec, editedAt);
                        }
                    }
                    // i counts unreadable entries across all files, not per file.
                    if (historyItem == null) {
                        i++;
                    } else {
                        arrayList5.add(historyItem);
                    }
                }
                // A file whose array holds no readable entries adds no key, so an empty array
                // leaves no trace in the result.
                if (!arrayList5.isEmpty()) {
                    destination2.put(strR, arrayList5);
                }
            }
            // Any unreadable entry in any file fails the whole load, but only after every file has
            // been read.
            if (i > 0) {
                throw new IOException("Legacy history has " + i + " unreadable messages");
            }
            return new LegacyHistoryStore(destination2, i);
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    // Passes checked exceptions on unchanged, since invokeSuspend declares none.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
