package app.chat;

import java.util.Arrays;
import java.util.concurrent.CountDownLatch;

public final class GrowableByteBuffer {
    public byte[] data;
    public int size;
    public final CountDownLatch ready;

    public GrowableByteBuffer(byte[] initial) {
        // Capacity is at least 64 KiB; only the first size bytes are valid.
        byte[] copy = Arrays.copyOf(initial, Math.max(initial.length, 65536));
        this.data = copy;
        this.size = initial.length;
        this.ready = new CountDownLatch(1);
    }

    /**
     * Copies only the first size bytes, so bytes past size are never returned, and later writes to
     * data do not change the result.
     */
    public final synchronized byte[] toByteArray() {
        byte[] copy = Arrays.copyOf(data, size);
        return copy;
    }
}
