/*
 * Wraps one socket to a peer. Outgoing frames are put on writeQueue, which a thread started by
 * PeerSession.attach with the socket's output stream consumes, and incoming events are handed to
 * the dispatch executor. send refuses once the link is closed or reading has ended. close marks
 * the connection closed, queues a stop entry and closes the socket. drainWrites empties the queue,
 * releasing latches and six write permits.
 */
package app.transfer;

import app.background.TaskRunner;
import kotlin.jvm.internal.Intrinsics;

import java.io.IOException;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.Semaphore;

public final class PeerConnection {
    public final boolean outbound;
    public final String connId;

    public final String name;
    public final java.net.Socket socket;
    public final java.util.concurrent.Executor dispatch;
    public final PeerSession listener;
    public final LinkedBlockingQueue<WriteRequest> writeQueue = new LinkedBlockingQueue<>();
    /**
     * Starts with six permits; drainWrites releases that same count.
     */
    public final Semaphore writePermits = new Semaphore(6);
    public volatile boolean reading;
    public volatile String peerVersion;
    public volatile boolean readEnded;
    public volatile boolean closed;

    public final boolean isWritable() {
        // False once closed or its reading ended, or when the socket or its output is shut down.
        return !this.closed && !this.readEnded && !this.socket.isClosed() && !this.socket.isOutputShutdown();
    }

    public final boolean send(kotlinx.serialization.json.JsonObject message) {
        if (!isWritable()) {
            return false;
        }
        // offer on this unbounded LinkedBlockingQueue does not block. The boolean reports whether
        // the frame was queued, not whether it was delivered.
        return this.writeQueue.offer(new WriteRequest(p3.a_2.x(message), false, null));
    }

    public final void dispatch(PeerMessage event) {
        try {
            // If the executor rejects the task, for example after shutdown, the event is dropped
            // without notice.
            this.dispatch.execute(new TaskRunner(this, 14, event));
        } catch (RejectedExecutionException unused) {
        }
    }

    public final void close() {
        if (this.closed) {
            return;
        }
        this.closed = true;
        // Queues the null-payload entry so the writer stops, then closes the socket. An
        // IOException from close is ignored.
        this.writeQueue.offer(new WriteRequest(null, false, null));
        try {
            this.socket.close();
        } catch (IOException unused) {
        }
    }

    /** Empties the write queue, releasing any waiting latches and the write permits. */
    public final void drainWrites() {
        while (true) {
            WriteRequest poll = this.writeQueue.poll();
            if (poll != null) {
                CountDownLatch cdl = poll.latch;
                if (cdl != null) {
                    cdl.countDown();
                }
            } else {
                // Runs once the queue is found empty and adds six permits back, matching the
                // semaphore's initial count.
                this.writePermits.release(6);
                return;
            }
        }
    }

    public PeerConnection(java.net.Socket socket, String name, String connId, boolean outbound, java.util.concurrent.Executor executor, PeerSession onEvent) {
        Intrinsics.checkNotNullParameter(socket, "socket");
        // Only socket and executor are checked for null; name, connId and listener are stored as
        // given.
        Intrinsics.checkNotNullParameter(executor, "dispatch");

        this.socket = socket;
        this.name = name;
        this.connId = connId;
        this.outbound = outbound;
        this.dispatch = executor;
        this.listener = onEvent;
    }
}
