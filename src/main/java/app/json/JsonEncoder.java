/*
 * Streams Java values as JSON text through an android.util.JsonWriter wrapped around the given
 * BufferedWriter. writeValue picks an encoding by runtime type. Registered object serializers call
 * back into addInt, addLong and addValue, and value serializers call writeString or writeBoolean,
 * so nested data recurses through writeValue and encodeField. The two serializer maps and
 * ignoreNulls are fixed at construction and shared by every nested call. Any throwable, checked
 * IOException included, leaves writeValue unchanged through sneakyThrow.
 */
package app.json;

import encoding.EncodingError;
import encoding.FieldKey;
import encoding.FieldSink;
import encoding.ObjectSerializer;
import encoding.Serializer;
import encoding.ValueSerializer;
import encoding.ValueSink;

import android.util.Base64;
import android.util.JsonWriter;

import java.io.BufferedWriter;
import java.io.IOException;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public final class JsonEncoder implements FieldSink, ValueSink {
    public final boolean active = true;
    public final AppFont fallbackSerializer;
    /**
     * Keyed by exact Class and looked up with obj.getClass(), so a subclass does not inherit its
     * parent's entry. A hit writes the object as a JSON object wrapped in braces.
     */
    public final HashMap objectSerializers;
    /**
     * When true, null fields are left out entirely; when false they are written as "key": null.
     */
    public final boolean ignoreNulls;
    /**
     * Also keyed by exact Class. A hit lets the serializer write one bare value in place of the
     * object, with no surrounding braces.
     */
    public final HashMap valueSerializers;
    public final JsonWriter writer;

    public JsonEncoder(BufferedWriter writer, HashMap objectSerializers, HashMap valueSerializers, AppFont fallbackSerializer, boolean ignoreNulls) {
        // Every write goes through this one JsonWriter, and the encoder itself never flushes or
        // closes it.
        this.writer = new JsonWriter(writer);
        this.objectSerializers = objectSerializers;
        this.valueSerializers = valueSerializers;
        this.fallbackSerializer = fallbackSerializer;
        this.ignoreNulls = ignoreNulls;
    }

    @Override
    public final ValueSink writeString(String value) throws IOException {
        checkActive();
        this.writer.value(value);
        return this;
    }

    @Override
    public final ValueSink writeBoolean(boolean value) throws IOException {
        checkActive();
        this.writer.value(value);
        return this;
    }

    @Override
    public final FieldSink addInt(FieldKey field, int value) throws IOException {
        String key = field.name;
        checkActive();
        this.writer.name(key);
        checkActive();
        this.writer.value(value);
        return this;
    }

    @Override
    public final FieldSink addLong(FieldKey field, long value) throws IOException {
        String key = field.name;
        checkActive();
        this.writer.name(key);
        checkActive();
        this.writer.value(value);
        return this;
    }

    @Override
    public final FieldSink addValue(FieldKey field, Object value) throws IOException {
        String key = field.name;
        encodeField(value, key);
        return this;
    }

    /**
     * Checks run in a fixed order: null, Number, arrays, Collection, Map, object serializers,
     * value serializers, Enum, then the fallback. Because byte[] is tested first inside the array
     * branch, bytes become one string rather than an array of numbers.
     */
    public final JsonEncoder writeValue(Object obj) {
        try {
            JsonWriter jsonWriter = this.writer;
            if (obj == null) {
                jsonWriter.nullValue();
                return this;
            }
            if (obj instanceof Number) {
                jsonWriter.value((Number) obj);
                return this;
            }
            if (obj.getClass().isArray()) {
                if (obj instanceof byte[]) {
                    byte[] value = (byte[]) obj;
                    checkActive();
                    // Flag 2 is Base64.NO_WRAP, so the string has no line breaks. For example, the
                    // bytes {1, 2, 3} are written as "AQID".
                    String base64 = Base64.encodeToString(value, 2);
                    jsonWriter.value(base64);
                    return this;
                }
                jsonWriter.beginArray();
                if (obj instanceof int[]) {
                    for (int i : (int[]) obj) {
                        jsonWriter.value(i);
                    }
                } else if (obj instanceof long[]) {
                    for (long j : (long[]) obj) {
                        checkActive();
                        jsonWriter.value(j);
                    }
                } else if (obj instanceof double[]) {
                    for (double d : (double[]) obj) {
                        jsonWriter.value(d);
                    }
                } else if (obj instanceof boolean[]) {
                    for (boolean z : (boolean[]) obj) {
                        jsonWriter.value(z);
                    }
                } else if (obj instanceof Number[]) {
                    // Boxed numbers go back through writeValue, so a null element is written as
                    // JSON null.
                    for (Number number : (Number[]) obj) {
                        writeValue(number);
                    }
                } else {
                    // Any other array is cast to Object[]. A primitive array not listed above,
                    // such as float[], fails this cast with ClassCastException.
                    for (Object obj2 : (Object[]) obj) {
                        writeValue(obj2);
                    }
                }
                jsonWriter.endArray();
                return this;
            }
            if (obj instanceof Collection) {
                jsonWriter.beginArray();
                for (Object obj3 : (Collection) obj) {
                    writeValue(obj3);
                }
                jsonWriter.endArray();
                return this;
            }
            if (obj instanceof Map) {
                jsonWriter.beginObject();
                // Each entry goes through encodeField, so null values obey ignoreNulls. A key that
                // is not a String raises EncodingError naming the key and its class.
                for (Map.Entry entry : (Set<Map.Entry>) ((Map) obj).entrySet()) {
                    Object key = entry.getKey();
                    try {
                        encodeField(entry.getValue(), (String) key);
                    } catch (ClassCastException e) {
                        throw new EncodingError(String.format("Only String keys are currently supported in maps, got %s of type %s instead.", key, key.getClass()), e);
                    }
                }
                jsonWriter.endObject();
                return this;
            }
            Class<?> objClass = obj.getClass();
            // Serializer lookups come before the enum check, so a serializer registered for an
            // enum class wins over writing the enum's name.
            Serializer objectSerializer = (ObjectSerializer) this.objectSerializers.get(objClass);
            if (objectSerializer != null) {
                jsonWriter.beginObject();
                objectSerializer.write(obj, this);
                jsonWriter.endObject();
                return this;
            }
            Class<?> objClass2 = obj.getClass();
            Serializer valueSerializer = (ValueSerializer) this.valueSerializers.get(objClass2);
            if (valueSerializer != null) {
                valueSerializer.write(obj, this);
                return this;
            }
            if (obj instanceof Enum) {
                String name = ((Enum) obj).name();
                checkActive();
                jsonWriter.value(name);
                return this;
            } else {
                jsonWriter.beginObject();
                this.fallbackSerializer.write(obj, this);
                throw null;
            }
        } catch (Throwable thrown) {
            // Rethrown as is, so callers see the original IOException or EncodingError without
            // this method declaring it.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * With ignoreNulls, a null value writes neither name nor value. For key "a" and null the
     * output gets nothing, while without ignoreNulls it gets "a":null.
     */
    public final JsonEncoder encodeField(Object obj, String key) throws IOException {
        if (this.ignoreNulls) {
            if (obj != null) {
                checkActive();
                this.writer.name(key);
                writeValue(obj);
            }
        } else {
            checkActive();
            this.writer.name(key);
            if (obj == null) {
                this.writer.nullValue();
            } else {
                writeValue(obj);
            }
        }
        return this;
    }

    public final void checkActive() {
        if (!this.active) {
            throw new IllegalStateException("Parent context used since this context was created. Cannot use this context anymore.");
        }
    }

    // Rethrows any throwable, checked ones included, without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
