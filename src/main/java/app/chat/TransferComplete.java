/*
 * Finished-transfer state holding a location string; location may be null and then hashes to 0,
 * and two states are equal when their locations match by Objects.equals.
 */
package app.chat;

import java.util.Objects;

/** A finished file transfer. */
public final class TransferComplete implements TransferState {
    public final String location;

    public TransferComplete(String location) {
        super();
        this.location = location;
    }

    @Override
    public final String toString() {
        return "Complete(location=" + this.location + ")";
    }

    @Override
    public final int hashCode() {
        return this.location == null ? 0 : this.location.hashCode();
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof TransferComplete)) return false;
        TransferComplete o = (TransferComplete) other;
        return Objects.equals(this.location, o.location);
    }
}
