// Stand-in: invented name for com.google.firebase.encoders.EncodingException (final there, so a twin).
package encoder;

public final class EncodingException extends RuntimeException {
    public EncodingException(String message) { super(message); }
}
