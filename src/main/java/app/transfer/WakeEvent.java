/*
 * A peer message with no payload, used only through INSTANCE.
 */
package app.transfer;

/**
 * A wake frame.
 */
public final class WakeEvent implements PeerMessage {
    public static final WakeEvent INSTANCE = new WakeEvent();

    private WakeEvent() {
    }

    @Override
    public final String toString() {
        return "Wake";
    }
}
