// Stand-in: obfuscated name for kotlin.collections.MapsKt members (hands on to it; pairs may be the Z2.j_2 stand-in).
package app.support;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;
import kotlin.collections.MapsKt;

@SuppressWarnings({"rawtypes", "unchecked"})
public final class B_2 {
    public static int g0(int expectedSize) { return MapsKt.mapCapacity(expectedSize); }

    public static Map h0(Object pair) { return MapsKt.mapOf(Z2.j_2.real(pair)); }

    public static Map i0(Object[] pairs) { return MapsKt.mapOf(Z2.j_2.real(pairs)); }

    public static void k0(Map map, Object[] pairs) { MapsKt.putAll(map, Z2.j_2.real(pairs)); }

    public static Map l0(Iterable pairs) {
        ArrayList list = new ArrayList();
        for (Object pair : pairs) list.add(Z2.j_2.real(pair));
        return MapsKt.toMap(list);
    }

    public static LinkedHashMap n0(Map map) { return new LinkedHashMap(map); }

    public static Map o0(Map map) { return MapsKt.toSingletonMap(map); }
}
