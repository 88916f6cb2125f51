/*
 * Immutable tally of four int counts (conversations, messages, pending and skipped) that is
 * compared field by field and printed in a fixed format.
 */
package app.sync;

public final class ImportReport {

    public final int conversations;

    public final int messages;

    public final int pending;

    public final int skipped;

    /**
     * Takes the counts as given with no range check, so zero or negative values are stored
     * unchanged.
     */
    public ImportReport(int conversations, int messages, int pending, int skipped) {
        this.conversations = conversations;
        this.messages = messages;
        this.pending = pending;
        this.skipped = skipped;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ImportReport)) {
            return false;
        }
        ImportReport report = (ImportReport) other;
        if (this.conversations != report.conversations) {
            return false;
        }
        if (this.messages != report.messages) {
            return false;
        }
        if (this.pending != report.pending) {
            return false;
        }
        return this.skipped == report.skipped;
    }

    public int hashCode() {
        // Starts from conversations*31, folds in messages and then pending through
        // IntHashing.hashInt with multiplier 31, and adds skipped last. Integer.hashCode of an int
        // is the int itself.
        return Integer.hashCode(this.skipped) + numbers.IntHashing.hashInt(this.pending, numbers.IntHashing.hashInt(this.messages, Integer.hashCode(this.conversations) * 31, 31), 31);
    }

    public String toString() {
        return "ImportReport(conversations=" + this.conversations + ", messages=" + this.messages + ", pending=" + this.pending + ", skipped=" + this.skipped + ")";
    }

}
