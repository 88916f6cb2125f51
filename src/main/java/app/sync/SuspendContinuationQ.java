/*
 * Continuation object for FileLoader.updatePeerFlag with fields for repo, peer, flag and ts. k
 * records the result, sets the sign bit of label and calls updatePeerFlag again with null, false
 * and 0 arguments plus itself.
 */
package app.sync;

import app.notify.FileLoader;

public final class SuspendContinuationQ extends f3.c_2 {

    public boolean flag;
    public SyncCoordinator repo;
    public Object result;
    public int label;
    public String peer;
    public long ts;

    public SuspendContinuationQ(kotlin.coroutines.Continuation completion) {
        super(completion);
    }

    // Stores the result and re-enters the suspended call.
    @Override
    public final Object k(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return FileLoader.updatePeerFlag(null, null, false, 0L, this);
    }

}
