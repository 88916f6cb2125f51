// Stand-in: invented name for the fallback com.google.firebase.encoders.ObjectEncoder of a protobuf encoder.
package fallback;

public interface FallbackEncoder extends com.google.firebase.encoders.ObjectEncoder<Object> {}
