// Stand-in: invented name for firebase-encoders' Encoder (package-private there): encodes a value into a context.
package encoding;

public interface Serializer {
    void write(Object value, Object context) throws java.io.IOException;
}
