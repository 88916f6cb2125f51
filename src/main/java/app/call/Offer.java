/*
 * Signaling message for a call offer. It holds the call id, the offer SDP, a media label, a
 * timestamp and a restart flag. CallManager.onOffer reads the call id and SDP to start ringing and
 * stores the SDP for later use. Equality and hashing cover all five fields, and the text form
 * labels the timestamp as "ts".
 */
package app.call;

import kotlin.jvm.internal.Intrinsics;

public final class Offer implements CallEvent {

    public final String callId;
    public final String sdp;
    public final String media;
    public final long timestamp;
    public final boolean restart;

    public Offer(final String callId, final String sdp, final String media, final long timestamp, final boolean restart) {
        // Only the SDP is checked for null. The Kotlin check throws before any field is assigned.
        Intrinsics.checkNotNullParameter(sdp, "sdp");
        this.callId = callId;
        this.sdp = sdp;
        this.media = media;
        this.timestamp = timestamp;
        this.restart = restart;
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
        if (!(o instanceof Offer)) {
            return false;
        }
        final Offer offer = (Offer)o;
        if (!Intrinsics.areEqual(this.callId, offer.callId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.sdp, offer.sdp)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.media, offer.media)) {
            return false;
        }
        // Timestamps and restart flags are primitives, so they are compared by value.
        if (this.timestamp != offer.timestamp) {
            return false;
        }
        if (this.restart != offer.restart) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Each field is folded in as (previous plus field hash) times 31, with the restart hash
        // added last without a multiply. A null call id starts the fold at 0.
        int result = (this.callId == null ? 0 : this.callId.hashCode()) * 31;
        result = (result + this.sdp.hashCode()) * 31;
        result = (result + this.media.hashCode()) * 31;
        result = (result + Long.hashCode(this.timestamp)) * 31;
        return Boolean.hashCode(this.restart) + result;
    }

    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder();
        sb.append("Offer(callId=");
        sb.append(this.callId);
        sb.append(", sdp=");
        sb.append(this.sdp);
        sb.append(", media=");
        sb.append(this.media);
        sb.append(", ts=");
        sb.append(this.timestamp);
        sb.append(", restart=");
        sb.append(this.restart);
        sb.append(")");
        return sb.toString();
    }
}
