/*
 * Presents an in-memory byte array to Android media playback as a MediaDataSource. The reported
 * size is the array length, and each read copies a clamped slice starting at the requested
 * position. Closing releases nothing, because the class holds only the array.
 */
package app.chat2;

import android.media.MediaDataSource;

import kotlin.jvm.internal.Intrinsics;

public final class ByteArrayMediaDataSource extends MediaDataSource {
    public final byte[] data;

    public ByteArrayMediaDataSource(byte[] data) {
        this.data = data;
    }

    @Override // java.io.Closeable
    public final void close() {
    }

    @Override // android.media.MediaDataSource
    public final long getSize() {
        return this.data.length;
    }

    @Override // android.media.MediaDataSource
    public final int readAt(long position, byte[] buffer, int offset, int size) {
        Intrinsics.checkNotNullParameter(buffer, "buffer");
        // A position before the start or at or past the end returns -1, which MediaDataSource
        // reads as end of data.
        if (position < 0 || position >= this.data.length) {
            return -1;
        }
        byte[] bytes = this.data;
        // Clamps the copy to the bytes left after position. For example, a 10-byte array read at
        // position 8 with size 4 copies 2 bytes and returns 2.
        int min = Math.min(size, bytes.length - ((int) position));
        System.arraycopy(bytes, (int) position, buffer, offset, min);
        return min;
    }
}
