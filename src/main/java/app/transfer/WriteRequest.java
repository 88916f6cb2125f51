package app.transfer;

import java.util.concurrent.CountDownLatch;

/** One entry of a connection's write queue; a null payload stops the writer. */
public final class WriteRequest {
    public final byte[] bytes;
    public final boolean close;
    /**
     * Counted down by drainWrites, so waiters are released even when the entry is never written.
     */
    public final CountDownLatch latch;

    public WriteRequest(byte[] bytes, boolean close, CountDownLatch latch) {
        this.bytes = bytes;
        this.close = close;
        this.latch = latch;
    }
}
