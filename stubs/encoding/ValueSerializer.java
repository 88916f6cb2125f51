// Stand-in: invented name for com.google.firebase.encoders.ValueEncoder (the real encoder calls write).
package encoding;

public interface ValueSerializer extends Serializer, com.google.firebase.encoders.ValueEncoder<Object> {
    @Override
    default void encode(Object value, com.google.firebase.encoders.ValueEncoderContext context) throws java.io.IOException {
        write(value, context);
    }
}
