/*
 * Value type pairing an edge value with a list of shadows, with equals, hashCode and toString
 * defined over both fields.
 */
package app.chat.ui;

import d0.s_2;
import java.util.List;

public final class ShadowElevation {

    public final long edge;
    public final List shadows;

    public ShadowElevation(long edge, List shadows) {
        this.edge = edge;
        this.shadows = shadows;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ShadowElevation)) {
            return false;
        }
        ShadowElevation shadowElevation = (ShadowElevation) obj;
        // Both checks must pass: edge through s_2.c and shadows through n3.j_2.a.
        if (!s_2.c(this.edge, shadowElevation.edge)) {
            return false;
        }
        return n3.j_2.a(this.shadows, shadowElevation.shadows);
    }

    @Override
    public final int hashCode() {
        int i = s_2.h;
        // The hash is the shadows hash plus 31 times the edge's Long hash.
        return this.shadows.hashCode() + Long.hashCode(this.edge) * 31;
    }

    @Override
    public final String toString() {
        return "MeltadorElevation(edge=" + s_2.i(this.edge) + ", shadows=" + this.shadows + ")";
    }
}
