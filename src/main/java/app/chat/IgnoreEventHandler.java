package app.chat;

/** Collector that ignores every value it receives. */
public final class IgnoreEventHandler implements B3.i_2 {
    /**
     * The handler is stateless, so one shared instance serves every use. h returns at once without
     * suspending.
     */
    public static final IgnoreEventHandler instance = new IgnoreEventHandler();

    @Override
    public final Object h(Object value, kotlin.coroutines.Continuation continuation) {
        return Z2.z_2.a;
    }
}
