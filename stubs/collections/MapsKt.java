// Stand-in: kotlin.collections.MapsKt under another package (hands on to it; pairs may be Z2.j_2 stand-ins).
package collections;

import java.util.Map;

public final class MapsKt {
    public static Map emptyMap() { return kotlin.collections.MapsKt.emptyMap(); }

    public static Map toMap(Iterable pairs) { return app.support.B_2.l0(pairs); }
}
