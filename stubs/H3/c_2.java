// Stand-in: obfuscated name for kotlinx.serialization.SerializationException.
package H3;

/**
 * Lacks the no-argument and cause-only constructors that SerializationException has.
 */
public class c_2 extends kotlinx.serialization.SerializationException {
    public c_2(String message) { super(message); }

    public c_2(String message, Throwable cause) { super(message, cause); }
}
