/*
 * Immutable reference pairing an id string with a long timestamp. equals compares id through
 * n3.j_2.a and ts with ==.
 */
package app.sync;

public final class IncomingRef {

    public final String id;

    public final long ts;

    /**
     * The timestamp comes before the id in the parameter order.
     */
    public IncomingRef(long ts, String id) {
        n3.j_2.e(id, "id");
        this.id = id;
        this.ts = ts;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof IncomingRef)) {
            return false;
        }
        IncomingRef ref = (IncomingRef) other;
        if (!n3.j_2.a(this.id, ref.id)) {
            return false;
        }
        return this.ts == ref.ts;
    }

    public int hashCode() {
        int idHash = this.id.hashCode() * 31;
        // Example: id "a" (hash 97) and ts 5 give 97*31 + 5 = 3012.
        return Long.hashCode(this.ts) + idHash;
    }

    public String toString() {
        return "IncomingRef(id=" + this.id + ", ts=" + this.ts + ")";
    }

}
