package app.chat2;

/**
 * An immutable pair of a timeUs value and an int peak, compared by value on both fields.
 */
public final class PeakSample {
    public final long timeUs;
    public final int peak;

    public PeakSample(long j, int i) {
        this.timeUs = j;
        this.peak = i;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PeakSample)) {
            return false;
        }
        PeakSample peakSample = (PeakSample) obj;
        return this.timeUs == peakSample.timeUs && this.peak == peakSample.peak;
    }

    @Override
    public final int hashCode() {
        // Long.hashCode of a small value is the value itself, so timeUs 1 with peak 2 hashes to 1
        // * 31 + 2 = 33.
        return (Long.hashCode(this.timeUs) * 31) + Integer.hashCode(this.peak);
    }

    @Override
    public final String toString() {
        return "PeakSample(timeUs=" + this.timeUs + ", peak=" + this.peak + ')';
    }
}
