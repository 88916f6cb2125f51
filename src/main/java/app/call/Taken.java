/*
 * Signaling message that holds only a call id. Two instances are equal exactly when their ids are
 * equal, with null counted as a value.
 */
package app.call;

import kotlin.jvm.internal.Intrinsics;

public final class Taken implements CallEvent {

    public final String callId;

    public Taken(final String callId) {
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
        if (!(o instanceof Taken)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.callId, ((Taken)o).callId)) {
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
        sb.append("Taken(callId=");
        sb.append(this.callId);
        sb.append(")");
        return sb.toString();
    }
}
