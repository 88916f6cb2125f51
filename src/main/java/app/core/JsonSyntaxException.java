package app.core;

/**
 * Subclass of JsonException, so handlers that catch JsonException also receive it.
 */
public final class JsonSyntaxException extends JsonException {
    public JsonSyntaxException(String str) {
        super(str);
    }
}
