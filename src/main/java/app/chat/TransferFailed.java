/*
 * Failed-transfer state carrying a reason string; equality compares reasons by value.
 */
package app.chat;

import java.util.Objects;

/** A failed file transfer. */
public final class TransferFailed implements TransferState {
    public final String reason;

    public TransferFailed(String reason) {
        super();
        this.reason = reason;
    }

    @Override
    public final String toString() {
        return "Failed(reason=" + this.reason + ")";
    }

    @Override
    public final int hashCode() {
        // reason must be non-null, since it is hashed without a null check.
        return this.reason.hashCode();
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof TransferFailed)) return false;
        TransferFailed o = (TransferFailed) other;
        return Objects.equals(this.reason, o.reason);
    }
}
