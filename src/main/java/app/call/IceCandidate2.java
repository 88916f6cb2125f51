/*
 * Holds one ICE candidate: its candidate line, an optional media stream id and an optional media
 * line index, with value equality over all three. toString labels it IceCandidate.
 */
package app.call;

import n3.Intrinsics;

public final class IceCandidate2 {
    public final String candidate;
    public final String sdpMid;
    public final Integer sdpMLineIndex;

    /**
     * Only candidate must be non-null. The arguments put the index before the mid, unlike the
     * field order.
     */
    public IceCandidate2(String candidate, Integer sdpMLineIndex, String sdpMid) {
        Intrinsics.checkNotNullParameter(candidate, "candidate");
        this.candidate = candidate;
        this.sdpMid = sdpMid;
        this.sdpMLineIndex = sdpMLineIndex;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof IceCandidate2)) return false;
        IceCandidate2 that = (IceCandidate2) other;
        if (!Intrinsics.areEqual(this.candidate, that.candidate)) return false;
        if (!Intrinsics.areEqual(this.sdpMid, that.sdpMid)) return false;
        return Intrinsics.areEqual(this.sdpMLineIndex, that.sdpMLineIndex);
    }

    @Override
    public final int hashCode() {
        int result = this.candidate.hashCode();
        // Null optional fields hash as 0, so a candidate with neither field gives
        // 31*31*candidate.hashCode().
        result = 31 * result + (this.sdpMid == null ? 0 : this.sdpMid.hashCode());
        result = 31 * result + (this.sdpMLineIndex != null ? this.sdpMLineIndex.hashCode() : 0);
        return result;
    }

    @Override
    public final String toString() {
        return "IceCandidate(candidate=" + this.candidate + ", sdpMid=" + this.sdpMid + ", sdpMLineIndex=" + this.sdpMLineIndex + ")";
    }
}
