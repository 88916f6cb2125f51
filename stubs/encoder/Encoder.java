// Stand-in: invented name for firebase-encoders' Encoder (package-private there): encodes a value into a context.
package encoder;

public interface Encoder {
    void encode(Object value, Object context) throws java.io.IOException;
}
