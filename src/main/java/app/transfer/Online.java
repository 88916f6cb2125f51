/*
 * Attachment announcing a live peer by name, version and remote address. PeerSession.onEvent emits
 * it when a hello brings a connection online or replaces the old one, using the values from that
 * hello frame. Equality and hashing cover all three fields.
 */
package app.transfer;

import app.util.SharedCalls;
import kotlin.jvm.internal.Intrinsics;

public final class Online implements Attachment {
    public final String peerName;
    public final String peerVersion;
    /**
     * Null only when there was no active connection at report time; a socket without a known
     * address gives "", since normalizeAddress maps null to "".
     */
    public final String remoteAddress;

    public Online(String peerName, String peerVersion, String remoteAddress) {
        this.peerName = peerName;
        this.peerVersion = peerVersion;
        this.remoteAddress = remoteAddress;
    }

    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof Online)) return false;

        Online that = (Online) other;

        if (!Intrinsics.areEqual(peerName, that.peerName)) {
            return false;
        }

        if (!Intrinsics.areEqual(peerVersion, that.peerVersion)) {
            return false;
        }

        return Intrinsics.areEqual(remoteAddress, that.remoteAddress);
    }

    public int hashCode() {
        // peerName is hashed with no null guard while the other two fields have one, so only
        // peerName must be non-null for hashCode.
        int result = peerName.hashCode();
        result = 31 * result + (peerVersion == null ? 0 : peerVersion.hashCode());
        result = 31 * result + (remoteAddress == null ? 0 : remoteAddress.hashCode());
        return result;
    }

    public String toString() {
        return SharedCalls.buildString(
                new StringBuilder("Online(peerName=")
                        .append(peerName)
                        .append(", peerVersion=")
                        .append(peerVersion)
                        .append(", remoteAddress="),
                remoteAddress,
                ")"
        );
    }
}
