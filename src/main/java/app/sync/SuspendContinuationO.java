/*
 * Continuation object for FileLoader.updatePeer. k records the result, sets the sign bit of label
 * and calls updatePeer again with null, null and 0, so the only non-empty argument is this object.
 */
package app.sync;

import app.notify.FileLoader;

public final class SuspendContinuationO extends f3.c_2 {

    public SyncCoordinator repo;
    public long ts;
    public Object result;
    public int label;

    public SuspendContinuationO(kotlin.coroutines.Continuation completion) {
        super(completion);
    }

    // Stores the result and re-enters the suspended call.
    @Override
    public final Object k(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return FileLoader.updatePeer(null, null, 0L, this);
    }

}
