// Stand-in: kotlin.collections.MapsKt members under another name (hands on to it; pairs may be stand-ins).
package app.support;

import java.util.LinkedHashMap;
import java.util.Map;
import kotlin.collections.MapsKt;

@SuppressWarnings({"rawtypes", "unchecked"})
public final class MapCapacity {
    public static int mapCapacity(int expectedSize) { return MapsKt.mapCapacity(expectedSize); }

    public static Map plus(Map map, Object pair) { return MapsKt.plus(map, Z2.j_2.real(pair)); }

    public static Map plusEntry(Map map, Object pair) { return plus(map, pair); }

    public static LinkedHashMap toMutableMap(Map map) { return (LinkedHashMap) MapsKt.toMutableMap(map); }

    public static Map toSingletonMap(Map map) { return MapsKt.toSingletonMap(map); }
}
