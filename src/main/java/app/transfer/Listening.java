package app.transfer;

import app.util.SharedCalls;
import kotlin.jvm.internal.Intrinsics;

public final class Listening implements Attachment {
    public final String address;

    public Listening(String address) {
        // Rejecting a null address up front lets hashCode use address without a guard.
        Intrinsics.checkNotNullParameter(address, "address");
        this.address = address;
    }

    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof Listening)) return false;

        Listening that = (Listening) other;

        return Intrinsics.areEqual(address, that.address);
    }

    public int hashCode() {
        return address.hashCode();
    }

    public String toString() {
        return SharedCalls.buildString(new StringBuilder("Listening(address="), address, ")");
    }
}
