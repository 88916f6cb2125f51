/*
 * Immutable greeting from a peer with its name, a channel connection id and a version. Only the
 * version is handled as nullable when hashing, so a hello without a version still gets a hash
 * consistent with the null-safe equals.
 */
package app.transfer;

import kotlin.jvm.internal.Intrinsics;
import strings.StringUtils;

public final class HelloMessage implements PeerMessage {
    public final String peerName;
    public final String channelConnId;
    public final String peerVersion;

    public HelloMessage(String peerName, String channelConnId, String peerVersion) {
        this.peerName = peerName;
        this.channelConnId = channelConnId;
        this.peerVersion = peerVersion;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof HelloMessage)) {
            return false;
        }
        HelloMessage helloMessage = (HelloMessage) obj;
        return Intrinsics.areEqual(this.peerName, helloMessage.peerName) && Intrinsics.areEqual(this.channelConnId, helloMessage.channelConnId) && Intrinsics.areEqual(this.peerVersion, helloMessage.peerVersion);
    }

    @Override
    public final int hashCode() {
        // The peer name hash times 31 is combined with channelConnId by StringUtils.hashStep, and
        // the version hash is added to that result afterwards.
        int hash = StringUtils.hashStep(this.channelConnId, this.peerName.hashCode() * 31, 31);
        String peerVersion = this.peerVersion;
        // An absent version adds 0, so it leaves the name/connection part of the hash unchanged.
        return hash + (peerVersion == null ? 0 : peerVersion.hashCode());
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("Hello(peerName=");
        sb.append(this.peerName);
        sb.append(", channelConnId=");
        sb.append(this.channelConnId);
        sb.append(", peerVersion=");
        // StringUtils.finish appends the version and the closing parenthesis, and its result is
        // the final string.
        return StringUtils.finish(sb, this.peerVersion, ")");
    }
}
