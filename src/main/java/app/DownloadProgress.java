package app;

/** Bytes of a download written so far, of total. */
public final class DownloadProgress {
    public final long done;
    public final long total;

    public DownloadProgress(long done, long total) {
        this.done = done;
        this.total = total;
    }
}
