// Stand-in: invented name for com.google.firebase.encoders.EncodingException (final there, so a twin).
package encoding;

public final class EncodingError extends RuntimeException {
    public EncodingError(String message, Exception cause) {
        super(message, cause);
    }
}
