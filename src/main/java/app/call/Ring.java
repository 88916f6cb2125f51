/*
 * Signaling message that holds only a call id. CallManager.onOffer sends it to the peer once local
 * ringing is under way. Equality and hashing depend on the call id alone.
 */
package app.call;

import kotlin.jvm.internal.Intrinsics;

public final class Ring implements CallEvent {

    public final String callId;

    public Ring(final String callId) {
        this.callId = callId;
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
        if (!(o instanceof Ring)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.callId, ((Ring)o).callId)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // A null call id hashes to 0. Otherwise this is the string hash.
        return this.callId == null ? 0 : this.callId.hashCode();
    }

    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder();
        sb.append("Ring(callId=");
        sb.append(this.callId);
        sb.append(")");
        return sb.toString();
    }
}
