// Stand-in: invented name for com.google.firebase.encoders.ValueEncoderContext, under the copy's member names.
package encoding;

public interface ValueSink {
    ValueSink writeString(String value) throws java.io.IOException;

    ValueSink writeBoolean(boolean value) throws java.io.IOException;
}
