/*
 * Decides whether an InetAddress is public. It first rejects wildcard, loopback, link-local,
 * site-local and multicast addresses using the platform checks, then applies extra IPv4 and IPv6
 * range rules. The class also holds two shared patterns, one for 11-character IDs and one for
 * dotted four-part numbers.
 */
package app.chat2;

import java.net.InetAddress;

public abstract class AddressUtils {
    /**
     * Matches exactly 11 characters drawn from letters, digits, underscore and dash.
     */
    public static final v3.k_2 shortIdPattern = new v3.k_2("^[a-zA-Z0-9_-]{11}$");
    public static final v3.k_2 ipv4Pattern = new v3.k_2("^(\\d{1,3})\\.(\\d{1,3})\\.(\\d{1,3})\\.(\\d{1,3})$");

    public static final boolean isPublicAddress(InetAddress inetAddress) {
        n3.j_2.e(inetAddress, "address");
        boolean isPublic = false;
        if (!inetAddress.isAnyLocalAddress() && !inetAddress.isLoopbackAddress() && !inetAddress.isLinkLocalAddress() && !inetAddress.isSiteLocalAddress() && !inetAddress.isMulticastAddress()) {
            byte[] address = inetAddress.getAddress();
            byte first = address[0];
            // Masking with 255 turns the signed byte into 0..255, so byte -64 becomes 192.
            int i = first & 255;
            // Only 4-byte addresses get the IPv4 rules; every other length falls through to the
            // IPv6 check.
            if (address.length == 4) {
                int i2 = address[1] & 255;
                if (i == 0) {
                    return false;
                }
                // 100.64.0.0/10 is shared carrier-grade NAT space.
                if (i == 100 && 64 <= i2 && i2 < 128) {
                    return false;
                }
                return i < 224;
            }
            // IPv6 unique local addresses (fc00::/7) are not public.
            if ((first & 254) != 252) {
                isPublic = true;
            }
        }
        return isPublic;
    }
}
