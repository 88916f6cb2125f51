/*
 * Shared static helpers: fixed sets of frame type names, and normalizeAddress, which PeerSession
 * applies to socket addresses so the active and candidate IPs compare in one form.
 */
package app.transfer;

import kotlin.jvm.internal.Intrinsics;

import java.util.Set;

public abstract class PeerAddresses {
    /** Frame types allowed as receipts. */
    public static final Set<String> receiptTypes = app.support.F.I(new String[]{"ack", "read"});
    public static final Set<String> fileTypes = app.support.F.I(new String[]{"file-offer", "file-chunk", "file-done", "file-deny"});

    /** Drops an IPv6 zone suffix and the IPv4-mapped prefix; null becomes "". */
    public static final String normalizeAddress(String address) {
        // Empty input comes back unchanged and null becomes "", so callers can call length() on
        // the result without a null check.
        if (address == null || address.length() == 0) {
            return address != null ? address : "";
        }

        int percent = v3.m_2.v(address, '%', 0, false, 6);
        if (percent != -1) {
            // Keeps only the text before the returned position; -1 means nothing is cut.
            address = address.substring(0, percent);
            Intrinsics.checkNotNullExpressionValue(address, "substring(...)");
        }

        return v3.t_2.n(address, "::ffff:", false) ? v3.m_2.E(address, "::ffff:") : address;
    }
}
