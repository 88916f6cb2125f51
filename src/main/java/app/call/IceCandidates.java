/*
 * Signaling message that carries a batch of ICE candidates for one call.
 * CallManager.flushCandidates builds it from its pending buffer. Equality compares the candidate
 * lists element by element in order, so the same candidates in another order are not equal.
 */
package app.call;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class IceCandidates implements CallEvent {

    public final String callId;
    public final List<IceCandidate2> candidates;

    public IceCandidates(final String callId, final List candidates) {
        this.callId = callId;
        // The list is stored as given, and equality and hashing read it later.
        this.candidates = candidates;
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
        if (!(o instanceof IceCandidates)) {
            return false;
        }
        final IceCandidates iceCandidates = (IceCandidates)o;
        if (!Intrinsics.areEqual(this.callId, iceCandidates.callId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.candidates, iceCandidates.candidates)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // The hash is 31 times the call-id hash, with null counting as 0, plus the list hash. The
        // candidate list must not be null.
        return this.candidates.hashCode() + (this.callId == null ? 0 : this.callId.hashCode()) * 31;
    }

    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder();
        sb.append("IceCandidates(callId=");
        sb.append(this.callId);
        sb.append(", candidates=");
        sb.append(this.candidates);
        sb.append(")");
        return sb.toString();
    }
}
