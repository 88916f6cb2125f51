package app.transfer;

/**
 * One frame read from a peer link, or the end of that link.
 */
public interface PeerMessage {
}
