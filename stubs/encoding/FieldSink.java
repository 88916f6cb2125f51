// Stand-in: invented name for com.google.firebase.encoders.ObjectEncoderContext, under the copy's member names.
package encoding;

public interface FieldSink {
    FieldSink addInt(FieldKey field, int value) throws java.io.IOException;

    FieldSink addLong(FieldKey field, long value) throws java.io.IOException;

    FieldSink addValue(FieldKey field, Object value) throws java.io.IOException;
}
