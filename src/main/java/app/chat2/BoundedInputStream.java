/*
 * Wraps an input stream and caps how many bytes pass through it, in one of two modes chosen by the
 * constructor. Mode 0 adds every byte read or skipped to count and throws
 * SizeLimitExceededException as soon as count exceeds limit. Mode 1 treats limit as a shrinking
 * allowance: it cuts each read and skip to what remains and reports end of stream at zero. In mode
 * 1, mark and reset save and restore that allowance.
 */
package app.chat2;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.RangesKt;

// Mode 0 fails once more than the limit is read; mode 1 silently stops at the remaining limit.
public final class BoundedInputStream extends FilterInputStream {
    public final int mode;
    /**
     * In mode 0 this is the number of bytes consumed so far, starting at 0; in mode 1 it is the
     * allowance saved by mark, with -1 meaning no mark yet.
     */
    public long count;
    /**
     * In mode 0 this is the fixed ceiling; in mode 1 it is the number of bytes still allowed,
     * lowered by every read and skip.
     */
    public long limit;

    /**
     * Mode 1 with an allowance of 1048577 bytes and no mark set.
     */
    public BoundedInputStream(InputStream inputStream) {
        super(inputStream);
        this.mode = 1;
        this.count = -1L;
        this.limit = 1048577L;
    }

    /**
     * Mode 0 with a ceiling of j2 bytes; count keeps its default of 0.
     */
    public BoundedInputStream(InputStream inputStream, long j2) {
        super(inputStream);
        this.mode = 0;
        Intrinsics.checkNotNullParameter(inputStream, "source");
        this.limit = j2;
    }

    @Override
    public final int read() throws IOException {
        switch (this.mode) {
            case 0: {
                int i2 = super.read();
                if (i2 >= 0) {
                    countBytes(1L);
                }
                return i2;
            }
            default: {
                long j2 = this.limit;
                int i4 = -1;
                // A spent allowance reports end of stream without touching the wrapped stream.
                if (j2 != 0L) {
                    i4 = this.in.read();
                    if (i4 != -1) {
                        this.limit -= 1L;
                    }
                }
                return i4;
            }
        }
    }

    @Override
    public final int read(byte[] b, int off, int len) throws IOException {
        switch (this.mode) {
            case 0: {
                Intrinsics.checkNotNullParameter(b, "buffer");
                int readCount;
                if (len == 0) {
                    readCount = 0;
                } else {
                    // Asks for at most one byte past the ceiling, so an overrun is caught and
                    // thrown instead of being silently cut. For example, with limit 100, count 90
                    // and len 50 it requests min(50, 11) = 11 bytes; if all arrive, count becomes
                    // 101 and countBytes throws. The floor of 1 keeps the request from reaching 0
                    // or going negative.
                    readCount = super.read(b, off, (int) RangesKt.coerceAtLeast(Math.min(len, (this.limit - this.count) + 1L), 1L));
                    if (readCount > 0) {
                        countBytes(readCount);
                    }
                }
                return readCount;
            }
            default: {
                long j2 = this.limit;
                int readCount = -1;
                if (j2 != 0L) {
                    // The request is clipped to the remaining allowance, so with 10 bytes left and
                    // len 4096 at most 10 can arrive.
                    readCount = this.in.read(b, off, (int) Math.min(len, j2));
                    if (readCount != -1) {
                        this.limit -= readCount;
                    }
                }
                return readCount;
            }
        }
    }

    /**
     * Adds to the running total and fails once it passes limit; by the time this throws, the bytes
     * have already been consumed from the wrapped stream.
     */
    public void countBytes(long bytes) throws SizeLimitExceededException {
        this.count += bytes;
        if (this.count > this.limit) {
            throw new SizeLimitExceededException("history body over the bound");
        }
    }

    @Override
    public int available() throws IOException {
        switch (this.mode) {
            case 1:
                // Never advertises more than the remaining allowance.
                return (int) Math.min(this.in.available(), this.limit);
            default:
                return super.available();
        }
    }

    @Override
    public void mark(int readlimit) {
        switch (this.mode) {
            case 1:
                synchronized (this) {
                    this.in.mark(readlimit);
                    // Saves the current allowance so that reset can restore it.
                    this.count = this.limit;
                }
                return;
            default:
                super.mark(readlimit);
                return;
        }
    }

    @Override
    public void reset() throws IOException {
        switch (this.mode) {
            case 1:
                synchronized (this) {
                    if (!this.in.markSupported()) {
                        throw new IOException("Mark not supported");
                    }
                    // count stays -1 until mark runs, so calling reset before any mark fails here.
                    if (this.count == -1L) {
                        throw new IOException("Mark not set");
                    }
                    this.in.reset();
                    this.limit = this.count;
                }
                return;
            default:
                super.reset();
                return;
        }
    }

    @Override
    public final long skip(long n) throws IOException {
        switch (this.mode) {
            case 0: {
                // Skipped bytes count toward the ceiling, so skipping past it throws just as
                // reading past it would.
                long jSkip = super.skip(n);
                if (jSkip > 0L) {
                    countBytes(jSkip);
                }
                return jSkip;
            }
            default: {
                // A skip in mode 1 draws down the allowance just like a read.
                long jSkip = this.in.skip(Math.min(n, this.limit));
                this.limit -= jSkip;
                return jSkip;
            }
        }
    }
}
