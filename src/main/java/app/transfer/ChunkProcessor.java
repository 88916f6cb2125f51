package app.transfer;

/**
 * Where the session dials: the peer's host and port.
 */
public final class ChunkProcessor {
    public final String host;
    public final int port;

    public ChunkProcessor(String host, int port) {
        this.host = host;
        this.port = port;
    }
}
