// Stand-in: invented name for firebase-encoders-proto's ProtobufDataEncoderContext (package-private there, so made by reflection; DEFAULT its map-entry encoder; holds the real one).
package encoding;

public final class EncoderContext implements ui.Real.Held {
    private static final Class<?> REAL = type();
    public static final Object DEFAULT = ui.Real.field(REAL, "DEFAULT_MAP_ENCODER");
    private final Object context;

    public EncoderContext(java.io.OutputStream out, java.util.Map<?, ?> objectEncoders, java.util.Map<?, ?> valueEncoders, Object fallback) {
        context = ui.Real.make(REAL, out, objectEncoders, valueEncoders, ui.Real.of(fallback));
    }

    private static Class<?> type() {
        try {
            return Class.forName("com.google.firebase.encoders.proto.ProtobufDataEncoderContext");
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    @Override public Object real() { return context; }
}
