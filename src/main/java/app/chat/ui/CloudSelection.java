/*
 * Holds a set of ids as a value: equality, hash code and text all come from that set. The
 * no-argument constructor starts with a3.x_2.d.
 */
package app.chat.ui;

import java.util.Set;

import kotlin.jvm.internal.Intrinsics;

public final class CloudSelection {
    public final Set ids;

    public CloudSelection() {
        this(a3.x_2.d);
    }

    public CloudSelection(Set ids) {
        // A null set is rejected here, so hashCode and equals can use ids without a null check.
        Intrinsics.checkNotNullParameter(ids, "ids");
        this.ids = ids;
    }

    @Override
    public final boolean equals(Object other) {
        if(this == other) {
            return true;
        }

        if(!(other instanceof CloudSelection)) {
            return false;
        }

        return Intrinsics.areEqual(this.ids, ((CloudSelection)other).ids);
    }

    @Override
    public final int hashCode() {
        return this.ids.hashCode();
    }

    @Override
    public final String toString() {
        return "CloudSelection(ids=" + this.ids + ")";
    }
}
