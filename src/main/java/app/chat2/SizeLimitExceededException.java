package app.chat2;

import java.io.IOException;

/** A streamed response went past its byte bound (BoundedInputStream); HistoryClient reports it as too_large. */
public final class SizeLimitExceededException extends IOException {
    public SizeLimitExceededException(String message) {
        super(message);
    }
}
