/*
 * Holds a snapshot of a call's media flow: the cumulative bytes sent and received, plus two flags
 * for silence on the inbound side and on the microphone side. It is a plain value whose equality
 * and hash cover all four fields.
 */
package app.call;

public final class CallMediaHealth {
    public final long bytesSent;
    public final long bytesReceived;
    public final boolean inboundSilent;
    public final boolean micSilent;

    public CallMediaHealth(long bytesSent, long bytesReceived, boolean inboundSilent, boolean micSilent) {
        this.bytesSent = bytesSent;
        this.bytesReceived = bytesReceived;
        this.inboundSilent = inboundSilent;
        this.micSilent = micSilent;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof CallMediaHealth)) return false;
        CallMediaHealth that = (CallMediaHealth) other;
        // Compares the counters before the flags. Any single difference ends the check with false.
        if (this.bytesSent != that.bytesSent) return false;
        if (this.bytesReceived != that.bytesReceived) return false;
        if (this.inboundSilent != that.inboundSilent) return false;
        return this.micSilent == that.micSilent;
    }

    @Override
    public final int hashCode() {
        // Long.hashCode folds the upper and lower 32 bits of each counter, so large byte counts
        // still affect the hash.
        int result = Long.hashCode(this.bytesSent);
        result = 31 * result + Long.hashCode(this.bytesReceived);
        result = 31 * result + Boolean.hashCode(this.inboundSilent);
        result = 31 * result + Boolean.hashCode(this.micSilent);
        return result;
    }

    @Override
    public final String toString() {
        return "CallMediaHealth(bytesSent=" + this.bytesSent + ", bytesReceived=" + this.bytesReceived + ", inboundSilent=" + this.inboundSilent + ", micSilent=" + this.micSilent + ")";
    }
}
