package app.transfer;

import app.background.DispatchRunnable;

import java.io.IOException;
import java.net.ServerSocket;
import java.util.ArrayList;
import java.util.concurrent.ScheduledFuture;

/**
 * One step of a PeerSession, run on its scheduler thread: 0 shuts the session down, 1 retries the
 * bind, 2 dials afresh after the peer changed, 3 starts (listen, resolve the peer, then dial), 4
 * dials again after the active link was lost, and 5 is a backoff retry.
 */
public final class ServiceRunnable implements m3.a_2 {
    public final int kind;
    public final PeerSession session;

    public ServiceRunnable(PeerSession session, int kind) {
        this.kind = kind;
        this.session = session;
    }

    @Override
    public final Object a() {
        PeerSession session = this.session;
        switch (this.kind) {
            case 0: {
                session.shutdown = true;
                ScheduledFuture<?> retry = session.retryTask;
                if (retry != null) {
                    retry.cancel(false);
                }
                session.retryTask = null;
                ScheduledFuture<?> bindRetry = session.bindRetryTask;
                if (bindRetry != null) {
                    bindRetry.cancel(false);
                }
                session.bindRetryTask = null;
                ServerSocket server = session.serverSocket;
                session.serverSocket = null;
                if (server != null) {
                    try {
                        server.close();
                    } catch (IOException unused) {
                    }
                }
                for (ScheduledFuture<?> timer : session.timeouts.values()) {
                    timer.cancel(false);
                }
                session.timeouts.clear();
                // A copy, since closing a link may reach back into these sets.
                ArrayList<PeerConnection> links = new ArrayList<>(session.pendingConns);
                if (session.active != null) {
                    links.add(session.active);
                }
                if (session.pendingConn != null) {
                    links.add(session.pendingConn);
                }
                for (PeerConnection link : links) {
                    link.close();
                }
                return kotlin.Unit.INSTANCE;
            }
            case 1:
                session.bindRetryTask = null;
                session.listen();
                return kotlin.Unit.INSTANCE;
            case 2:
                session.backoffMs = 1000;
                session.tryConnect();
                return kotlin.Unit.INSTANCE;
            case 3:
                session.listen();
                // The peer host is resolved off this thread; knownPeers is set before the dial.
                session.dispatch.execute(new DispatchRunnable(session.name, session, new ServiceRunnable(session, 2), 2));
                return kotlin.Unit.INSTANCE;
            case 4:
                session.tryConnect();
                return kotlin.Unit.INSTANCE;
            default:
                session.retryTask = null;
                session.tryConnect();
                return kotlin.Unit.INSTANCE;
        }
    }
}
