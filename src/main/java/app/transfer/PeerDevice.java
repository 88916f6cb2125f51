/*
 * Immutable description of a peer device by host name, DNS name and a list of IP addresses. Host
 * and dns may be null, and hashCode maps a null to 0 to stay consistent with the null-safe equals.
 */
package app.transfer;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class PeerDevice {
    public final String dns;
    public final String host;
    /**
     * Declared as Object but set from the constructor's List. Equality and hashing call the list's
     * own methods, so the same addresses in a different order compare unequal.
     */
    public final Object ips;

    public PeerDevice(String host, String dns, List ips) {
        this.host = host;
        this.dns = dns;
        this.ips = ips;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PeerDevice)) {
            return false;
        }
        PeerDevice peerDevice = (PeerDevice) obj;
        return Intrinsics.areEqual(this.host, peerDevice.host) && Intrinsics.areEqual(this.dns, peerDevice.dns) && this.ips.equals(peerDevice.ips);
    }

    @Override
    public final int hashCode() {
        String host = this.host;
        int dnsHash = 0;
        int hashCode = (host == null ? 0 : host.hashCode()) * 31;
        String dns = this.dns;
        if (dns != null) {
            dnsHash = dns.hashCode();
        }
        // The hash is ((hostHash*31)+dnsHash)*31 + ipsHash.
        return this.ips.hashCode() + ((hashCode + dnsHash) * 31);
    }

    @Override
    public final String toString() {
        return "PeerDevice(host=" + this.host + ", dns=" + this.dns + ", ips=" + this.ips + ")";
    }
}
