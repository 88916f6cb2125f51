/*
 * Immutable offer response meaning an offer was accepted, with the file name and its byte size.
 * Equality, hashing and text form all use both fields, so two acceptances with the same name and
 * size can stand in for each other as map or set keys.
 */
package app.transfer;

import kotlin.jvm.internal.Intrinsics;

public final class AcceptedOffer implements OfferResponse {
    public final String name;
    public final long size;

    public AcceptedOffer(long size, String name) {
        this.name = name;
        this.size = size;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AcceptedOffer)) {
            return false;
        }
        AcceptedOffer acceptedOffer = (AcceptedOffer) obj;
        // Name is compared null-safely through Intrinsics.areEqual, and size is compared as a
        // primitive.
        return Intrinsics.areEqual(this.name, acceptedOffer.name) && this.size == acceptedOffer.size;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.size) + (this.name.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "Accepted(name=" + this.name + ", size=" + this.size + ")";
    }
}
