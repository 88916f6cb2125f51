/*
 * Immutable transfer result reporting the bytes received so far against the total size. Both longs
 * drive equality, hash and text form.
 */
package app.transfer;

import strings.StringUtils;

public final class ProgressStatus implements TransferResult {
    public final long received;
    public final long size;

    public ProgressStatus(long received, long size) {
        this.received = received;
        this.size = size;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ProgressStatus)) {
            return false;
        }
        ProgressStatus progressStatus = (ProgressStatus) obj;
        return this.received == progressStatus.received && this.size == progressStatus.size;
    }

    @Override
    public final int hashCode() {
        // Weighting received by 31 separates swapped values. For example, received=1,size=2 gives
        // 1*31+2=33, while received=2,size=1 gives 2*31+1=63.
        return Long.hashCode(this.size) + (Long.hashCode(this.received) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("Progress(received=");
        sb.append(this.received);
        sb.append(", size=");
        return StringUtils.finishWithLong(this.size, ")", sb);
    }
}
