/*
 * Attachment telling whether a pending connection exists; PeerSession.setPending emits it only
 * when that state flips.
 */
package app.transfer;

public final class Reaching implements Attachment {
    public final boolean active;

    public Reaching(boolean active) {
        this.active = active;
    }

    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof Reaching)) return false;

        Reaching that = (Reaching) other;

        return this.active == that.active;
    }

    public int hashCode() {
        // Hashes the single flag, consistent with equals.
        return Boolean.hashCode(active);
    }

    public String toString() {
        return "Reaching(active=" + active + ")";
    }
}
