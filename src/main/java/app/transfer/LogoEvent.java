/*
 * One shared instance stands for every logo frame; the private constructor allows no other.
 */
package app.transfer;

/**
 * A logo frame.
 */
public final class LogoEvent implements PeerMessage {
    public static final LogoEvent INSTANCE = new LogoEvent();

    private LogoEvent() {
    }

    @Override
    public final String toString() {
        return "Logo";
    }
}
