package app.transfer;

/**
 * The end of a link: its reader hit end of stream or an error.
 */
public final class DisconnectEvent implements PeerMessage {
    public static final DisconnectEvent INSTANCE = new DisconnectEvent();

    private DisconnectEvent() {
    }

    @Override
    public final String toString() {
        return "Closed";
    }
}
