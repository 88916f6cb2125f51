/*
 * Captures a SyncCoordinator, a peer and a from/to timestamp range. On each g call it forwards
 * them, together with the given continuation, to FileLoader.updatePeerRange and returns that
 * call's result unchanged.
 */
package app.sync;

import app.notify.FileLoader;

public final class PInvoker implements m3.c_2 {

    /**
     * All four fields are final, so every call on one instance sends the same peer and range.
     */
    public final long fromTs;
    public final String peer;
    public final SyncCoordinator repo;
    public final long toTs;

    public PInvoker(SyncCoordinator syncCoordinator, String peer, long fromTs, long toTs) {
        this.repo = syncCoordinator;
        this.peer = peer;
        this.fromTs = fromTs;
        this.toTs = toTs;
    }

    @Override
    public final Object g(Object obj) {
        // The single argument is cast to kotlin.coroutines.Continuation, so any other type throws ClassCastException.
        kotlin.coroutines.Continuation completion = (kotlin.coroutines.Continuation) obj;
        SyncCoordinator repo = this.repo;
        return FileLoader.updatePeerRange(repo, this.peer, this.fromTs, this.toTs, completion);
    }

}
