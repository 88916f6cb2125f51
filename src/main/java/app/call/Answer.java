/*
 * Immutable signaling message that pairs a call id with an SDP answer. Equality, hashing and the
 * text form all use both fields, so two answers match only when the id and the SDP are the same.
 */
package app.call;

import kotlin.jvm.internal.Intrinsics;

public final class Answer implements CallEvent {

    public final String callId;
    public final String sdp;

    public Answer(final String callId, final String sdp) {
        // The SDP must not be null and the Kotlin check throws at once if it is. The call id is
        // not checked and may be null.
        Intrinsics.checkNotNullParameter(sdp, "sdp");
        this.callId = callId;
        this.sdp = sdp;
    }

    @Override
    public String getCallId() {
        return this.callId;
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Answer)) {
            return false;
        }
        final Answer answer = (Answer)o;
        if (!Intrinsics.areEqual(this.callId, answer.callId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.sdp, answer.sdp)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // The hash is 31 times the call-id hash plus the SDP hash, with a null id counting as 0.
        // For example, a null id with an SDP hash of 7 gives 7.
        return this.sdp.hashCode() + (this.callId == null ? 0 : this.callId.hashCode()) * 31;
    }

    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder();
        sb.append("Answer(callId=");
        sb.append(this.callId);
        sb.append(", sdp=");
        sb.append(this.sdp);
        sb.append(")");
        return sb.toString();
    }
}
