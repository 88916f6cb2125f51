/*
 * Attachment pairing an IP with an expected value, compared, hashed and printed on both fields.
 */
package app.transfer;

import kotlin.jvm.internal.Intrinsics;

public final class Rejected implements Attachment {
    public final String ip;
    public final String expected;

    public Rejected(String ip, String expected) {
        // Only expected is null-checked, yet hashCode also hashes ip without a guard, so ip must
        // be non-null for hashCode.
        Intrinsics.checkNotNullParameter(expected, "expected");

        this.ip = ip;
        this.expected = expected;
    }

    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof Rejected)) return false;

        Rejected that = (Rejected) other;

        if (!Intrinsics.areEqual(ip, that.ip)) {
            return false;
        }

        return Intrinsics.areEqual(expected, that.expected);
    }

    public int hashCode() {
        int result = ip.hashCode();
        result = 31 * result + expected.hashCode();
        return result;
    }

    public String toString() {
        return "Rejected(ip=" + ip + ", expected=" + expected + ")";
    }
}
