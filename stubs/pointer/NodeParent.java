// Stand-in: obfuscated name for Compose's internal pointer-input NodeParent, which Java cannot reach.
package pointer;

import app.notify.WorkSpecDao;
import collection.LongSparseMap;
import layout.Coordinates;
import vector.ObjectVector;

public class NodeParent {
    public final ObjectVector children = new ObjectVector();

    /**
     * Every method here throws, whereas Compose's NodeParent builds caches and clears hits.
     */
    public boolean buildCache(LongSparseMap changes, Coordinates coordinates, WorkSpecDao event, boolean isInBounds) {
        throw new UnsupportedOperationException("Compose-internal pointer input");
    }

    public void cleanUpHits(WorkSpecDao event) {
        throw new UnsupportedOperationException("Compose-internal pointer input");
    }
}
