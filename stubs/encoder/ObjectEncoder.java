// Stand-in: invented name for com.google.firebase.encoders.ObjectEncoder as the merged copy calls it (encode(value, context)).
package encoder;

public interface ObjectEncoder extends Encoder {}
