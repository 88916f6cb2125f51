package app.transfer;

/**
 * An event a PeerSession reports to its listener.
 */
public interface Attachment {
}
