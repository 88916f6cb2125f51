/*
 * Signaling message that ends a call, pairing the call id with a CallEndReason. onOffer sends one
 * with reason Unsupported when calls are turned off. Equality, hashing and the text form use both
 * fields.
 */
package app.call;

import kotlin.jvm.internal.Intrinsics;

public final class End implements CallEvent {

    public final String callId;
    public final CallEndReason reason;

    public End(final String callId, final CallEndReason reason) {
        this.callId = callId;
        this.reason = reason;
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
        if (!(o instanceof End)) {
            return false;
        }
        final End end = (End)o;
        if (!Intrinsics.areEqual(this.callId, end.callId)) {
            return false;
        }
        // Reasons are compared by reference, which works because enum constants are singletons.
        if (this.reason != end.reason) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // The hash is 31 times the call-id hash, with null counting as 0, plus the reason's enum
        // hash. The reason must not be null.
        return this.reason.hashCode() + (this.callId == null ? 0 : this.callId.hashCode()) * 31;
    }

    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder();
        sb.append("End(callId=");
        sb.append(this.callId);
        sb.append(", reason=");
        sb.append(this.reason);
        sb.append(")");
        return sb.toString();
    }
}
