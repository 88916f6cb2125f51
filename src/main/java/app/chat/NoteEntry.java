/*
 * Immutable system note in the transcript, with a key, text, timestamp and monospace flag; equals
 * and hashCode compare all four fields.
 */
package app.chat;

import java.util.Objects;

/** A system note in the transcript. */
public final class NoteEntry implements KeyedEntry {
    public final String key;
    public final String text;
    public final long timestamp;
    public final boolean monospace;

    /**
     * The constructor takes timestamp first, ahead of key and text, which differs from the field
     * order, so callers must pass arguments in this order.
     */
    public NoteEntry(long timestamp, String key, String text, boolean monospace) {
        this.key = key;
        this.text = text;
        this.timestamp = timestamp;
        this.monospace = monospace;
    }

    @Override
    public final String toString() {
        return "Note(key=" + this.key + ", text=" + this.text + ", ts=" + this.timestamp
                + ", monospace=" + this.monospace + ")";
    }

    @Override
    public final int hashCode() {
        // key and text are hashed without null checks and must be non-null; timestamp and
        // monospace are primitives.
        int result = this.key.hashCode();
        result = 31 * result + this.text.hashCode();
        result = 31 * result + Long.hashCode(this.timestamp);
        result = 31 * result + Boolean.hashCode(this.monospace);
        return result;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof NoteEntry)) return false;
        NoteEntry o = (NoteEntry) other;
        if (!Objects.equals(this.key, o.key)) return false;
        if (!Objects.equals(this.text, o.text)) return false;
        if (this.timestamp != o.timestamp) return false;
        return this.monospace == o.monospace;
    }

    @Override
    public final String getKey() {
        return this.key;
    }
}
