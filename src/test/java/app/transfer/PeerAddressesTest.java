package app.transfer;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/** Peer addresses are compared after dropping the IPv6 zone and the IPv4-mapped prefix. */
public class PeerAddressesTest {
    @Test
    public void dropsZoneSuffix() {
        assertEquals("fe80::1", PeerAddresses.normalizeAddress("fe80::1%wlan0"));
    }

    @Test
    public void unwrapsIpv4MappedAddress() {
        assertEquals("100.101.1.2", PeerAddresses.normalizeAddress("::ffff:100.101.1.2"));
    }

    @Test
    public void nullBecomesEmpty() {
        assertEquals("", PeerAddresses.normalizeAddress(null));
    }
}
