/*
 * Passes address literals through InetAddress.getByName and isPublicAddress, expecting loopback,
 * private, link-local, multicast, carrier-grade NAT, reserved and unique-local ranges to be
 * refused and ordinary public IPv4 and IPv6 addresses to be accepted.
 */
package app.chat2;

import static org.junit.Assert.assertEquals;

import java.net.InetAddress;
import org.junit.Test;

/** Link previews may only reach public addresses. */
public class AddressUtilsTest {
    /**
     * Literals parse without a DNS lookup, and each literal is the assertion message, so a failure
     * names the address.
     */
    private static void check(boolean expected, String... literals) throws Exception {
        for (String literal : literals) {
            assertEquals(literal, expected, AddressUtils.isPublicAddress(InetAddress.getByName(literal)));
        }
    }

    @Test
    public void rejectsLocalScopes() throws Exception {
        check(false, "127.0.0.1", "10.1.2.3", "172.16.0.1", "192.168.1.1", "169.254.1.1", "224.0.0.1", "::1", "fe80::1");
    }

    @Test
    public void rejectsCarrierGradeNatOnly() throws Exception {
        check(false, "100.64.0.1", "100.127.255.254");
        check(true, "100.63.255.255", "100.128.0.1");
    }

    @Test
    public void rejectsZeroNetAndReservedIpv4() throws Exception {
        check(false, "0.1.2.3", "240.0.0.1", "255.255.255.255");
    }

    @Test
    public void rejectsUniqueLocalIpv6() throws Exception {
        check(false, "fc00::1", "fd7a:115c:a1e0::1");
    }

    @Test
    public void acceptsPublicAddresses() throws Exception {
        check(true, "8.8.8.8", "223.1.1.1", "2606:4700:4700::1111");
    }
}
