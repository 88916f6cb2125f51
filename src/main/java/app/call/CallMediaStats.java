/*
 * Holds raw media statistics for a call: bytes sent and received, and the outbound and inbound
 * audio levels as doubles. It is a value with field-by-field equality.
 */
package app.call;

public final class CallMediaStats {
    public final long bytesSent;
    public final long bytesReceived;
    public final double outboundAudioLevel;
    public final double inboundAudioLevel;

    public CallMediaStats(long bytesSent, long bytesReceived, double outboundAudioLevel, double inboundAudioLevel) {
        this.bytesSent = bytesSent;
        this.bytesReceived = bytesReceived;
        this.outboundAudioLevel = outboundAudioLevel;
        this.inboundAudioLevel = inboundAudioLevel;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof CallMediaStats)) return false;
        CallMediaStats that = (CallMediaStats) other;
        if (this.bytesSent != that.bytesSent) return false;
        if (this.bytesReceived != that.bytesReceived) return false;
        // Double.compare, rather than ==, makes NaN equal to NaN and 0.0 unequal to -0.0. This
        // matches Double.hashCode below, so equal objects keep equal hashes.
        if (Double.compare(this.outboundAudioLevel, that.outboundAudioLevel) != 0) return false;
        return Double.compare(this.inboundAudioLevel, that.inboundAudioLevel) == 0;
    }

    @Override
    public final int hashCode() {
        int result = Long.hashCode(this.bytesSent);
        result = 31 * result + Long.hashCode(this.bytesReceived);
        // Hashes the bit pattern of each level. For example, 0.0 and -0.0 give different hashes,
        // in line with equals.
        result = 31 * result + Double.hashCode(this.outboundAudioLevel);
        result = 31 * result + Double.hashCode(this.inboundAudioLevel);
        return result;
    }

    @Override
    public final String toString() {
        return "CallMediaStats(bytesSent=" + this.bytesSent + ", bytesReceived=" + this.bytesReceived + ", outboundAudioLevel=" + this.outboundAudioLevel + ", inboundAudioLevel=" + this.inboundAudioLevel + ")";
    }
}
