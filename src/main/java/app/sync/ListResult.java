/*
 * Holds the records read from a legacy outbox with a skipped count; getOperations casts the
 * Object-typed items back to a record list.
 */
package app.sync;

import java.util.List;

public final class ListResult {
    public final Object items;
    public final int skipped;

    public ListResult(int skipped, List items) {
        this.items = items;
        this.skipped = skipped;
    }

    public List<LegacyRecord> getOperations() {
        return (List<LegacyRecord>) items;
    }

    public int getSkippedCount() {
        return skipped;
    }
}
