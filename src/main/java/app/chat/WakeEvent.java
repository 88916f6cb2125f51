package app.chat;

/**
 * The peer sent a wake frame: the service is told so it can alert the user.
 */
public final class WakeEvent implements ServiceEvent {
    public static final WakeEvent INSTANCE = new WakeEvent();

    private WakeEvent() {
    }

    @Override
    public final String toString() {
        return "Wake";
    }
}
