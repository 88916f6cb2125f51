/*
 * Holds a string id with an int state; equality compares both, and the text form names the state
 * through B1.s_2.w.
 */
package K1;

import kotlin.jvm.internal.Intrinsics;

public final class n_2 {
    public String a;
    public int b;

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof n_2)) {
            return false;
        }
        n_2 idAndState = (n_2) other;
        return Intrinsics.areEqual(this.a, idAndState.a) && this.b == idAndState.b;
    }

    @Override
    public final int hashCode() {
        // The id's hash times 31, plus a value derived from the state by m.k_2.d.
        return (this.a.hashCode() * 31) + m.k_2.d(this.b);
    }

    @Override
    public final String toString() {
        return "IdAndState(id=" + this.a + ", state=" + B1.s_2.w(this.b) + ")";
    }
}
