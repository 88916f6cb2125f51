// Stand-in: invented name for com.google.firebase.encoders.ObjectEncoder (the real encoder calls write).
package encoding;

public interface ObjectSerializer extends Serializer, com.google.firebase.encoders.ObjectEncoder<Object> {
    @Override
    default void encode(Object value, com.google.firebase.encoders.ObjectEncoderContext context) throws java.io.IOException {
        write(value, context);
    }
}
