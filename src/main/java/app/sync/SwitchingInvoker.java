/*
 * Captures a SyncCoordinator, a peer and a timestamp. On each g call it forwards them, together
 * with the given continuation, to one of two FileLoader calls chosen by mode and returns that
 * call's result.
 */
package app.sync;

import app.notify.FileLoader;

// Mode 0 calls updatePeerFlag with true, any other mode calls updatePeer.
public final class SwitchingInvoker implements m3.c_2 {

    public final int mode;
    public final SyncCoordinator repo;
    public final long ts;
    public final String peer;

    public SwitchingInvoker(SyncCoordinator syncCoordinator, String peer, long ts, int mode) {
        // mode is the last parameter but is stored first; because all fields are final, one
        // instance always takes the same branch.
        this.mode = mode;
        this.repo = syncCoordinator;
        this.peer = peer;
        this.ts = ts;
    }

    @Override
    public final Object g(Object obj) {
        // A non-Continuation argument throws ClassCastException at this cast.
        kotlin.coroutines.Continuation completion = (kotlin.coroutines.Continuation) obj;
        switch (this.mode) {
            case 0:
                SyncCoordinator repo = this.repo;
                long ts = this.ts;
                return FileLoader.updatePeerFlag(repo, this.peer, true, ts, completion);
            default:
                SyncCoordinator repo2 = this.repo;
                return FileLoader.updatePeer(repo2, this.peer, this.ts, completion);
        }
    }

}
