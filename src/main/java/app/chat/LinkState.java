package app.chat;

/** State of the link to the peer. */
public enum LinkState {
    /**
     * ChatState.equals compares these by identity, which enums make exact.
     */
    Offline, Reaching, Online
}
