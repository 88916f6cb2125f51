// Stand-in: obfuscated name for Compose's internal pointer-input Node, which Java cannot reach.
package pointer;

import app.notify.WorkSpecDao;
import collection.ObjectList;
import node.InputNode;

public class PointerNode extends NodeParent {
    public final InputNode target;
    public final androidx.collection.MutableLongList pointerIds = new androidx.collection.MutableLongList();
    public boolean hit;

    public PointerNode(InputNode target) {
        this.target = target;
    }

    public void removePointerIds(long pointerId, ObjectList hitNodes) {
        throw new UnsupportedOperationException("Compose-internal pointer input");
    }

    /**
     * All three methods throw, whereas Compose's Node dispatches events to its modifier node and
     * its children.
     */
    public boolean dispatchMainPass(WorkSpecDao event, boolean isInBounds) {
        throw new UnsupportedOperationException("Compose-internal pointer input");
    }

    public boolean dispatchFinalPass(WorkSpecDao event) {
        throw new UnsupportedOperationException("Compose-internal pointer input");
    }
}
