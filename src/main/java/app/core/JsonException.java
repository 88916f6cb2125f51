package app.core;

/**
 * Common base for this package's JSON errors; JsonSyntaxException extends it.
 */
public class JsonException extends H3.c_2 {
    public JsonException(String str) {
        super(str);
    }
}
