package app.transfer;

/**
 * A ping; nothing is done with it.
 */
public final class Ping implements PeerMessage {
    public static final Ping INSTANCE = new Ping();

    private Ping() {
    }

    @Override
    public final String toString() {
        return "Ping";
    }
}
