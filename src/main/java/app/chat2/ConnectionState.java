package app.chat2;

/**
 * Lists the four connection states: signed out, connecting, online and offline.
 */
public enum ConnectionState {
    SignedOut,
    Connecting,
    Online,
    Offline
}
