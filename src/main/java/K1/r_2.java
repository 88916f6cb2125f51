/*
 * Pairs a tag, which must not be null, with a label that may be.
 */
package K1;

import kotlin.jvm.internal.Intrinsics;

public final class r_2 {
    public final String a;
    public final String b;

    public r_2(String tag, String label) {
        Intrinsics.checkNotNullParameter(tag, "tag");
        this.a = tag;
        this.b = label;
    }
}
