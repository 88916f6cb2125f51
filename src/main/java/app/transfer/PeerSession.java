/*
 * Runs the peer link for one session. listen binds a server socket and starts an accept thread,
 * and tryConnect starts an outbound dial on dispatch. attach wires each new socket with a hello
 * deadline, writer and reader threads, and a hello frame. onEvent then arbitrates hello frames
 * into one active connection, handles disconnects, bye and device lists, and forwards other frames
 * from the active link to events. Retries go through scheduler with a doubling backoff capped at
 * 30 s, and each state change is reported to events as an Attachment value.
 */
package app.transfer;

import app.background.DispatchRunnable;
import app.background.TaskRunner;
import app.chat.ActionRunnable;
import app.chat.ChatActionHandler;
import app.chat.NamedThreadFactory;
import app.chat.SessionEventHandler;
import app.framing.FrameBuffer;
import app.json.JsonPut;
import app.ui.ActionRunner;
import app.util.SharedCalls;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

/**
 * Keeps a single active connection to one peer: accepts inbound links, dials out when idle,
 * and arbitrates between duplicate connections after their hello frames.
 */
public final class PeerSession {
    public final String localName;
    public final int port;
    public final String bindAddress;
    /**
     * Two-thread pool used by tryConnect and by the disconnect branch of onEvent.
     */
    public final ExecutorService dispatch = Executors.newFixedThreadPool(2, new NamedThreadFactory(3));
    /**
     * A single thread runs everything passed to submit and schedule, so hello deadlines, retries
     * and bind retries run one at a time.
     */
    public final ScheduledExecutorService scheduler = Executors.newSingleThreadScheduledExecutor(new NamedThreadFactory(2));
    public final SessionEventHandler events;

    /**
     * The one connection whose frames reach events; null while no link is up.
     */
    public PeerConnection active;
    /**
     * A connection still waiting for its hello, set only through setPending so that Reaching is
     * reported on each change between null and non-null.
     */
    public PeerConnection pendingConn;
    public boolean shutdown;
    public String name;
    public ChunkProcessor config;
    public String activeConnId;
    /**
     * Set by tryConnect; while true, tryConnect and scheduleRetry do nothing.
     */
    public boolean connecting;
    /**
     * Delay in milliseconds for the next retry. It starts at 1000, doubles per scheduled retry up
     * to 30000, and resets to 1000 when a link goes online or replaces another.
     */
    public long backoffMs;
    /**
     * Pending backoff retry. While non-null, scheduleRetry queues nothing more; it is cancelled
     * and nulled when a link comes online or replaces another, and on a "replaced" bye.
     */
    public java.util.concurrent.ScheduledFuture<?> retryTask;
    /**
     * Set when a bind fails; while non-null, a failed listen schedules no further retry.
     */
    public java.util.concurrent.ScheduledFuture<?> bindRetryTask;
    public ServerSocket serverSocket;
    /**
     * Each devices frame from the active link adds every collected advertised address here.
     */
    public Set<String> knownPeers = new java.util.LinkedHashSet<>();
    /**
     * Non-empty device IPs gathered from devices frames of the active link. This set is only added
     * to.
     */
    public final java.util.LinkedHashSet<String> advertised = new java.util.LinkedHashSet<>();
    public final java.util.LinkedHashSet<String> seen = new java.util.LinkedHashSet<>();
    public final java.util.LinkedHashSet<PeerConnection> pendingConns = new java.util.LinkedHashSet<>();  // connected, hello not yet received
    public final java.util.LinkedHashMap<PeerConnection, java.util.concurrent.ScheduledFuture<?>> timeouts = new java.util.LinkedHashMap<>();  // hello deadlines

    public PeerSession(String name, int chunkSize, int port, String localName, SessionEventHandler events) {
        this.port = port;
        this.localName = localName;
        // A null bind address makes listen choose the first local address that passes its filter,
        // or the wildcard address if none does.
        this.bindAddress = null;

        this.events = events;

        this.name = name;
        this.config = new ChunkProcessor(name, chunkSize);
        // The first backoff retry waits one second.
        this.backoffMs = 1000;
    }

    /**
     * Time a connection has after attach to send its hello before its scheduled deadline task
     * runs. onEvent cancels that task on hello or disconnect.
     */
    private static final long HELLO_TIMEOUT_MS = 5000;

    public final void tryConnect() {
        // Does nothing while shut down, linked, waiting on a pending connection, or already
        // dialing.
        if (shutdown || active != null || pendingConn != null || connecting) return;
        final var current = config;
        connecting = true;
        dispatch.execute(new TaskRunner(current, 16, this));
    }

    public final void onEvent(PeerConnection conn, PeerMessage event) {
        if (event instanceof HelloMessage) {
            // A hello on the pending connection ends the reaching phase, and setPending(null)
            // reports Reaching(false).
            if (conn == pendingConn) {
                setPending(null);
            }
            // The hello deadline is cancelled on each hello, whether or not the connection was
            // pending.
            var timer = timeouts.remove(conn);
            if (timer != null) timer.cancel(false);
            String connId = ((HelloMessage) event).channelConnId;
            String peerName = ((HelloMessage) event).peerName;
            String peerVersion = ((HelloMessage) event).peerVersion;
            // After shutdown, a late hello is closed without arbitration.
            if (shutdown) {
                conn.close();
                return;
            }
            PeerConnection act = active;
            String activeIp;
            if (act != null) {
                InetAddress activeAddress = act.socket.getInetAddress();
                activeIp = PeerAddresses.normalizeAddress(activeAddress != null ? activeAddress.getHostAddress() : null);
            } else {
                activeIp = null;
            }
            // Normalized the same way as activeIp, so the two compare in one form;
            // normalizeAddress never returns null, so the length check below cannot fail on null.
            var candidateIp = PeerAddresses.normalizeAddress(conn.socket.getInetAddress() != null ? conn.socket.getInetAddress().getHostAddress() : null);

            Arbitration arbitration;
            // Cases in order. With no active link, the candidate goes online. A repeated hello on
            // the active link keeps it and reports no event. A non-empty candidate IP that differs
            // from a non-empty active IP replaces the old link. Otherwise the lower connId wins:
            // candidate "a1" against active "b7" swaps the candidate in, while an equal or higher
            // id, or a null activeConnId, closes the candidate.
            if (active == null) {
                arbitration = new Arbitration(conn, connId, a3.v_2.d, "online");
            } else if (conn == active) {
                arbitration = new Arbitration(active, activeConnId, a3.v_2.d, null);
            } else if (activeIp != null && activeIp.length() != 0 && candidateIp.length() != 0 && !candidateIp.equals(activeIp)) {
                // the peer came back from another address: the new link takes over
                arbitration = new Arbitration(conn, connId, n2.a_2.I(active), "replaced");
            } else if (activeConnId != null && connId.compareTo(activeConnId) < 0) {
                // duplicate links: the lower connId wins, so both ends keep the same one
                arbitration = new Arbitration(conn, connId, n2.a_2.I(active), "swap");
            } else {
                arbitration = new Arbitration(active, activeConnId, n2.a_2.I(conn), null);
            }
            
            // active and activeConnId are set before the losers are closed, so any later
            // disconnect from a loser is compared against the new winner.
            active = arbitration.active;
            activeConnId = arbitration.activeConnId;
            String event2 = arbitration.event;
            // act still holds the previous active link, which gets a bye with reason "replaced"
            // before the close loop below shuts it.
            if (Intrinsics.areEqual(event2, "replaced") && act != null) {
                kotlinx.serialization.json.JsonObjectBuilder bye = new kotlinx.serialization.json.JsonObjectBuilder();
                JsonPut.putString(bye, "t", "bye");
                JsonPut.putString(bye, "reason", "replaced");
                act.send(bye.build());
            }
            for (PeerConnection destroy : (List<PeerConnection>) arbitration.destroy) {
                destroy.close();
            }
            // Only "online" and "replaced" reset the backoff state and report Online; a swap or a
            // kept link reports nothing.
            if (Intrinsics.areEqual(event2, "online") || Intrinsics.areEqual(event2, "replaced")) {
                java.util.concurrent.ScheduledFuture scheduledFuture = retryTask;
                if (scheduledFuture != null) {
                    scheduledFuture.cancel(false);
                }
                retryTask = null;
                backoffMs = 1000;
                PeerConnection act2 = active;
                String remoteAddress = null;
                if (act2 != null) {
                    InetAddress remote = act2.socket.getInetAddress();
                    if (remote != null) {
                        remoteAddress = remote.getHostAddress();
                    }
                    // remoteAddress stays null only if active is null; an unknown socket address
                    // becomes "".
                    remoteAddress = PeerAddresses.normalizeAddress(remoteAddress);
                }
                events.accept(new Online(peerName, peerVersion, remoteAddress));
            }
        } else if (event instanceof DisconnectEvent) {
            // Each disconnect removes the connection from pendingConns and drops its hello
            // deadline, whether or not it was ever active.
            pendingConns.remove(conn);
            var timer = timeouts.remove(conn);
            if (timer != null) {
                timer.cancel(false);
            }
            // Losing the active link clears it, reports Gone and, unless shut down, hands a
            // follow-up task to dispatch.
            if (conn == this.active) {
                this.active = null;
                this.activeConnId = null;
                events.accept(Gone.INSTANCE);
                if (!shutdown) {
                    this.dispatch.execute(new DispatchRunnable(this.name, this, new ServiceRunnable(this, 4), 2));
                }
            } else if (conn == this.pendingConn) {
                setPending(null);
                if (this.active == null && !this.shutdown) {
                    scheduleRetry();
                }
            }
        } else if (event instanceof ByeMessage) {
            // A bye from a connection other than the active one is ignored.
            if (conn != active) {
                return;
            }
            // A "replaced" bye, as sent by the replacement branch above, shuts this session down.
            // It cancels the retry and closes the server socket, and shutdown then stops
            // tryConnect, scheduleRetry and listen.
            if (((ByeMessage) event).reason.equals("replaced")) {
                this.shutdown = true;
                java.util.concurrent.ScheduledFuture future = this.retryTask;
                if (future != null) {
                    future.cancel(false);
                }
                this.retryTask = null;
                ServerSocket serverSocket2 = this.serverSocket;
                if (serverSocket2 != null) {
                    try {
                        serverSocket2.close();
                    } catch (IOException unused) {
                    }
                }
                this.serverSocket = null;
            }
            // The bye is forwarded to events whatever its reason.
            events.accept(new PeerEvent(event));
        } else if (event instanceof DevicesMessage) {
            if (conn != this.active) {
                return;
            }
            // Collects every non-empty address of every listed device, then merges the whole
            // advertised set into knownPeers.
            for (PeerDevice device : (Iterable<PeerDevice>) ((DevicesMessage) event).devices) {
                java.util.Iterator it = ((Iterable) device.ips).iterator();
                while (it.hasNext()) {
                    String addr = (String)it.next();
                    if (addr.length() > 0) {
                        this.advertised.add(addr);
                    }
                }
            }
            this.knownPeers.addAll(this.advertised);
            events.accept(new PeerEvent(event));
        } else {
            // Any other frame passes on only from the active link; frames from pending or losing
            // connections are dropped.
            if (conn == this.active) {
                events.accept(new PeerEvent(event));
            }
        }
    }

    public final void listen() {

        final SessionEventHandler events2 = this.events;
        // Does nothing after shutdown or once a server socket exists, so repeated calls keep the
        // first successful bind.
        if (shutdown) {
            return;
        }
        if (this.serverSocket == null) {
            String address = this.bindAddress;
            if (address == null) {
                // first local address that is not IPv6
                Iterator ips = app.support.AppUtilsKt.getLocalIpAddresses().iterator();
                while (true) {
                    if (!ips.hasNext()) {
                        address = null;
                        break;
                    }
                    Object obj = ips.next();
                    if (!v3.m_2.q((String)obj, ':')) {
                        address = (String)obj;
                        break;
                    }
                }
            }
            ServerSocket serverSocket;
            try {
                serverSocket = new ServerSocket();
            } catch (IOException e) {
                // rethrow passes the checked IOException on unwrapped, so a failure to create the
                // socket escapes listen rather than being reported as ListenError.
                throw rethrow(e);
            }
            try {
                // SO_REUSEADDR lets a rebind on the same port succeed while an old socket lingers
                // in TIME_WAIT; the accept backlog is 16.
                serverSocket.setReuseAddress(true);
                serverSocket.bind(address == null ? new InetSocketAddress(this.port) : new InetSocketAddress(address, this.port), 16);
                // Stored only after bind succeeds, so a failed bind leaves serverSocket null and a
                // later listen tries again.
                this.serverSocket = serverSocket;
                events2.accept(new Listening((address == null ? "0.0.0.0" : address) + ":" + serverSocket.getLocalPort()));
                ServerSocket localServer = serverSocket;
                // Accepting runs on its own daemon thread, which does not keep the JVM alive.
                Thread t = new Thread(new TaskRunner(this, 15, localServer), "meltador-accept");
                t.setDaemon(true);
                t.start();
            } catch (IOException e) {
                try {
                    serverSocket.close();
                } catch (IOException e2) {
                }
                String message = e.getMessage();
                events2.accept(new ListenError( message != null ? message : "bind failed"));
                // Queues a single bind retry 1000 ms later, but only when not shut down and no
                // bind retry is already recorded.
                if (!this.shutdown && this.bindRetryTask == null) {
                    this.bindRetryTask = schedule(1000, new ServiceRunnable( this, 1));
                }
            }
        }
    }

    /**
     * Runs action on the scheduler thread; once the scheduler rejects work, the action is dropped
     * without notice.
     */
    public final void submit(Function0 action) {
        try {
            this.scheduler.execute(new ActionRunnable(action, 4));
        } catch (RejectedExecutionException unused) {
        }
    }

    public final java.util.concurrent.ScheduledFuture<?> schedule(long delayMs, Function0 action) {
        try {
            // Returns null instead of throwing when the scheduler rejects the task, so attach and
            // scheduleRetry may store or skip a null future.
            return this.scheduler.schedule(new ActionRunnable(action, 3), delayMs, TimeUnit.MILLISECONDS);
        } catch (RejectedExecutionException unused) {
            return null;
        }
    }

    public final void attach(PeerConnection conn, boolean isPending) {
        // The connection is tracked and its hello deadline set before any thread starts, so a
        // hello or disconnect that arrives at once finds the timer to cancel.
        this.pendingConns.add(conn);
        java.util.concurrent.ScheduledFuture timer = schedule(HELLO_TIMEOUT_MS, new ActionRunner(conn, 8));
        if (timer != null) {
            this.timeouts.put(conn, timer);
        }
        // Only with isPending does the connection become pendingConn, which reports Reaching(true)
        // if none was pending.
        if (isPending) {
            setPending(conn);
        }
        String connId = conn.connId;
        OutputStream stream = null;
        try {
            stream = conn.socket.getOutputStream();
        } catch (IOException unused) {
            // Without an output stream the connection is closed and no writer starts; the hello
            // below is then refused by send because closed is set.
            conn.close();
        }
        if (stream != null) {
            Thread thread = new Thread(new TaskRunner(conn, 13, stream), "meltador-write-" + connId);
            thread.setDaemon(true);
            thread.start();
        }
        // Each connection announces itself first with a hello frame carrying its name, its connId
        // and a version string.
        kotlinx.serialization.json.JsonObjectBuilder b = new kotlinx.serialization.json.JsonObjectBuilder();
        JsonPut.putString(b, "t", "hello");
        JsonPut.putString(b, "name", conn.name);
        JsonPut.putString(b, "connId", connId);
        JsonPut.putString(b, "v", "0.47.0");
        conn.send(b.build());
        ChatActionHandler frameHandler = new ChatActionHandler(1, conn, PeerConnection.class, "onFrame", "onFrame(Lkotlinx/serialization/json/JsonObject;)V", 0, 8);
        FrameBuffer buffer2 = new FrameBuffer();
        buffer2.handler = frameHandler;
        buffer2.stream = new ByteArrayOutputStream(8192);
        FrameBuffer fb = buffer2;
        // Reading runs on a third daemon thread per connection, named after the connId, which
        // feeds a FrameBuffer with an 8192-byte initial buffer.
        Thread t2 = new Thread(new TaskRunner(conn, 12, fb), "meltador-conn-" + connId);
        t2.setDaemon(true);
        t2.start();
    }

    public final void scheduleRetry() {
        // Besides the tryConnect conditions, the retryTask check keeps at most one retry queued.
        if (this.shutdown || this.active != null || this.pendingConn != null || this.connecting || this.retryTask != null) {
        } else {
            long backoffMs = this.backoffMs;
            // Waits the current delay and doubles the next one, so successive waits are 1000,
            // 2000, 4000, 8000, 16000, then 30000 from there on.
            this.backoffMs = Math.min(2 * backoffMs, 30000L);
            this.retryTask = schedule(backoffMs, new ServiceRunnable( this, 5));
        }
    }

    /** @return the id that was sent, or null when there is no active connection or the send was refused */
    public final String sendMessage(long ts, String text, String id) {
        Intrinsics.checkNotNullParameter(text, "text");
        PeerConnection act = active;
        String str = null;
        if (act != null) {
            // Builds a frame with t "msg", id, text and ts. Success means only that send queued
            // the frame, not that it was delivered.
            kotlinx.serialization.json.JsonObjectBuilder ev = SharedCalls.jsonObjectOf("t", "msg", "id", id);
            JsonPut.putString(ev, "text", text);
            JsonPut.putNumber(ev, "ts", ts);
            str = act.send(ev.build()) ? id : null;
        }
        return str;
    }

    public final boolean send(kotlinx.serialization.json.JsonObject msg) {
        PeerConnection act = this.active;
        return act != null ? act.send(msg) : false;
    }

    public final void sendReceipt(String type, String id) {
        Intrinsics.checkNotNullParameter(id, "id");
        PeerConnection act = this.active;
        if (act != null) {
            // The receipt type is checked only when a link is active; with no link, the call does
            // nothing even for an unknown type.
            if (!PeerAddresses.receiptTypes.contains(type)) {
                throw new IllegalArgumentException(("unknown receipt: " + type).toString());
            }
            kotlinx.serialization.json.JsonObjectBuilder b3 = new kotlinx.serialization.json.JsonObjectBuilder();
            JsonPut.putString(b3, "t", type);
            JsonPut.putString(b3, "id", id);
            act.send(b3.build());
        }
    }

    public final void setPending(PeerConnection conn) {
        // Reaching is reported only when pendingConn switches between null and non-null. Replacing
        // one pending connection with another reports nothing.
        boolean known = this.pendingConn != null;
        this.pendingConn = conn;
        if ((conn != null) != known) {
            events.accept(new Reaching(conn != null));
        }
    }

    /** Rethrows a checked exception without declaring it. */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast to the type parameter lets a checked exception be thrown undeclared.
        // The RuntimeException return type only lets callers write throw rethrow(e).
        throw (T) thrown;
    }

}
