/*
 * Progress state of a transfer as two longs, done and total; two progress values are equal only
 * when both counts match.
 */
package app.chat;

/** Transfer progress for a file row. */
public final class TransferProgress implements TransferState {
    public final long done;
    public final long total;

    public TransferProgress(long done, long total) {
        super();
        this.done = done;
        this.total = total;
    }

    @Override
    public final String toString() {
        return "Progress(done=" + this.done + ", total=" + this.total + ")";
    }

    @Override
    public final int hashCode() {
        // Combines the counts as 31 times done's hash plus total's, so done 1 and total 2 give 31
        // + 2 = 33.
        int result = Long.hashCode(this.done);
        result = 31 * result + Long.hashCode(this.total);
        return result;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof TransferProgress)) return false;
        TransferProgress o = (TransferProgress) other;
        if (this.done != o.done) return false;
        return this.total == o.total;
    }
}
