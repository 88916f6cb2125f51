/*
 * Pairs a map, kept as a plain Object, with an int count.
 */
package app.sync;

import java.util.Map;

public final class IndexedMap {
    public final Object map;
    public final int count;

    public IndexedMap(Map map, int count) {
        this.map = map;
        this.count = count;
    }
}
