/*
 * Continuation object for FileLoader.updatePeerRange with fields for repo, peer, fromTs and toTs.
 * k records the result, sets the sign bit of label and calls updatePeerRange again with null and
 * zero arguments plus itself.
 */
package app.sync;

import app.notify.FileLoader;

public final class SuspendContinuationP extends f3.c_2 {

    public long fromTs;
    public String peer;
    public SyncCoordinator repo;
    public Object result;
    public int label;
    public long toTs;

    public SuspendContinuationP(kotlin.coroutines.Continuation completion) {
        super(completion);
    }

    // Stores the result and re-enters the suspended call.
    @Override
    public final Object k(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return FileLoader.updatePeerRange(null, null, 0L, 0L, this);
    }

}
