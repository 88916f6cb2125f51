/*
 * Holds the chat's peer-to-peer state in a MutableStateFlow of ChatState, together with the
 * executors, timers and PeerSession that feed it. Each state change reads the current value,
 * builds a new ChatState and retries compareAndSet until no other writer has intervened, so
 * concurrent updates are not lost. restart tears down any old session, resets the link and opens a
 * new one from saved settings, and resume does so only when none is open. Finished entries go to
 * sendTranscript, which queues them on the single-thread executor shared with file sends.
 */
package app.chat;

import app.background.TaskRunner;
import app.chat2.MessageBatch;
import app.core.BoundFunctionReference;
import app.notify.FileStore;
import app.retry.RetryPolicy;
import app.transfer.Dialer;
import app.transfer.IdleSyncTimer;
import app.transfer.PeerSession;
import app.transfer.ServiceRunnable;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import net.meltador.android.ChatService;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

public final class SyncEngine {

    public final ChatService service;

    public final ServiceCallback callbacks;

    public final SettingsStore prefs;

    public final FileStore store;

    public final MutableStateFlow state;

    public final B3.H_2 stateReader;

    public final ScheduledExecutorService scheduler;

    /**
     * Transcript writes and file sends share this one thread, so they run in submission order and
     * a slow file send delays transcripts.
     */
    public final ExecutorService transcriptExecutor;

    /** The same files executor, under the name MainServiceConnection queues file sends on. */
    public final ExecutorService executor;

    public final RetryPolicy retryPolicy;

    /**
     * Backed by the file-in folder under the cache directory; restart clears it.
     */
    public final MessageBatch fileStore;

    public final Dialer activeSync;

    /** The same typing timer, under the name MainActivity stops it by while paused. */
    public final Dialer pollTimer;

    public final IdleSyncTimer idleSync;
    /**
     * Written by ChatBinder.setVisible; volatile so that other threads see the change.
     */
    public volatile boolean active;
    /**
     * Null when no session is open; flushReads then skips sending, and resume opens a session
     * while it is null.
     */
    public volatile PeerSession syncClient;
    /**
     * Message ids waiting for a read receipt, kept until flushReads can send them over an open
     * session.
     */
    public final LinkedHashSet pendingReads;
    /**
     * Feeds the note-N keys that addNote makes; restart does not reset it.
     */
    public long noteCounter;

    public SyncEngine(ChatService service, ServiceCallback callbacks) {
        this.service = service;
        this.callbacks = callbacks;
        this.prefs = new SettingsStore(service);
        this.store = new FileStore(service);
        this.state = StateFlowKt.MutableStateFlow(new ChatState(LinkState.Offline, "", null, null, null, false, null, false, null, null, a3.v_2.d, 0, a3.v_2.d, false));
        this.stateReader = new B3.H_2(state);
        this.scheduler = Executors.newSingleThreadScheduledExecutor(new NamedThreadFactory(0));
        this.transcriptExecutor = Executors.newSingleThreadExecutor(new NamedThreadFactory(1));
        this.executor = transcriptExecutor;
        RetryPolicy policy = new RetryPolicy();
        policy.a = 500;
        policy.b = new a3.k_2();
        this.retryPolicy = policy;
        File cacheDir = service.getCacheDir();
        this.fileStore = new MessageBatch(new File(cacheDir, "file-in"));
        this.pendingReads = new LinkedHashSet();
        SessionEventHandler sessionhandler = new SessionEventHandler(this, 0);
        BoundFunctionReference functionreference = new BoundFunctionReference(2, this, SyncEngine.class, "later", "later(JLkotlin/jvm/functions/Function0;)Lnet/meltador/proto/Cancellable;", 0, 2);
        this.activeSync = new Dialer(sessionhandler, functionreference);
        // pollTimer and activeSync are one Dialer, so stopping either one stops both.
        this.pollTimer = activeSync;
        SessionEventHandler sessionhandler1 = new SessionEventHandler(this, 1);
        BoundFunctionReference functionreference1 = new BoundFunctionReference(2, this, SyncEngine.class, "later", "later(JLkotlin/jvm/functions/Function0;)Lnet/meltador/proto/Cancellable;", 0, 1);
        this.idleSync = new IdleSyncTimer(sessionhandler1, functionreference1);
    }

    /**
     * Wraps the future in a ScheduledTask; when the executor refuses the task, as a shut-down
     * executor does, the wrapper holds null and no exception reaches the caller.
     */
    public static final ScheduledTask scheduleDelayed(SyncEngine engine, final long delayMs, final Function0 block) {
        ScheduledFuture result = null;
        try {
            result = engine.scheduler.schedule(new ActionRunnable(block, 0), delayMs, TimeUnit.MILLISECONDS);
        } catch (RejectedExecutionException rejectedexecutionexception) {
            result = null;
        }
        return new ScheduledTask(result);
    }

    public static String bannerText() {
        String bar = v3.t_2.k(29, "─");
        return "╭" + bar + "╮\n│ meltador · android · 0.47.0 │\n╰" + bar + "╯";
    }

    // first address that contains no ':'
    public static String firstAddress() {
        // Returns null when no listed address passes the check; restart passes that result into
        // the reset state.
        Iterator iterator = app.support.AppUtilsKt.getLocalIpAddresses().iterator();
        while (iterator.hasNext()) {
            String address = (String) iterator.next();
            if (!v3.m_2.q(address, ':')) {
                return address;
            }
        }
        return null;
    }

    public final void appendEntry(KeyedEntry entry) {
        MutableStateFlow flow;
        Object previous;
        ChatState current;
        List next;
        // If another writer changes state between getValue and compareAndSet, the loop rebuilds
        // the list from the newer value and tries again.
        do {
            flow = state;
            previous = flow.getValue();
            current = (ChatState) previous;
            List list = a3.n_2.s0(current.entries, entry);
            // keep only the newest 2000 entries
            if (list.size() > 2000) {
                // With 2001 entries this keeps indices 1 through 2000 and drops the single oldest
                // entry.
                list = list.subList(list.size() - 2000, list.size());
            }
            next = list;
        } while (!flow.compareAndSet(previous, ChatState.copy(current, null, null, null, null, null, false, null, false, null, null, next, 0, null, false, 15359)));
        sendTranscript(entry);
    }

    public final void flushReads() {
        // Without a session the ids stay queued for a later call, such as the one
        // ChatBinder.setVisible makes when the chat becomes visible.
        if (pendingReads.isEmpty()) {
            return;
        }
        PeerSession client = syncClient;
        if (client == null) {
            return;
        }
        Iterator messageid = ((List) a3.n_2.z0(pendingReads)).iterator();
        while (messageid.hasNext()) {
            client.sendReceipt("read", (String) messageid.next());
        }
        pendingReads.clear();
    }

    public final void updateStatus(String peer, MessageStatus status) {
        MutableStateFlow flow;
        Object previous;
        ChatState current;
        do {
            flow = state;
            previous = flow.getValue();
            current = (ChatState) previous;
            Iterable entries = current.entries;
            // The list is rebuilt in full on every try, keeping each entry in order and swapping
            // in new ChatMessage objects for those whose status moves.
            ArrayList list = new ArrayList(a3.p_2.Z(entries, 10));
            boolean changed = false;
            for (KeyedEntry entry : (Iterable<KeyedEntry>) entries) {
                if (entry instanceof ChatMessage) {
                    ChatMessage chatmessage = (ChatMessage) entry;
                    // Only this side's messages whose senderId is peer are touched; a Queued
                    // message takes any incoming status, even an equal or earlier one.
                    if (chatmessage.mine && Intrinsics.areEqual(chatmessage.senderId, peer)) {
                        MessageStatus receipt = chatmessage.receipt;
                        // a receipt only moves forward, except from Queued
                        if (receipt == MessageStatus.Queued || status.ordinal() > receipt.ordinal()) {
                            String author = chatmessage.author;
                            String key = chatmessage.key;
                            Intrinsics.checkNotNullParameter(key, "key");
                            String text = chatmessage.text;
                            Intrinsics.checkNotNullParameter(text, "text");
                            entry = new ChatMessage(key, chatmessage.senderId, chatmessage.mine, author, text, chatmessage.timestamp, status);
                            changed = true;
                        }
                    }
                }
                list.add(entry);
            }
            if (changed) {
                current = ChatState.copy(current, null, null, null, null, null, false, null, false, null, null, list, 0, null, false, 15359);
            }
        } while (!flow.compareAndSet(previous, current));

        // The search takes the first ChatMessage with that senderId, whether mine or not, and
        // queues a transcript only if that message now holds exactly status.
        KeyedEntry found = null;
        Iterator iterator = ((ChatState) state.getValue()).entries.iterator();
        while (iterator.hasNext()) {
            KeyedEntry candidate = (KeyedEntry) iterator.next();
            if (candidate instanceof ChatMessage && Intrinsics.areEqual(((ChatMessage) candidate).senderId, peer)) {
                found = candidate;
                break;
            }
        }
        if (found instanceof ChatMessage && ((ChatMessage) found).receipt == status) {
            sendTranscript(found);
        }
    }

    public final void addNote(String text, boolean muted) {
        // Post-increment gives the keys note-0, note-1 and so on; each note is stamped with the
        // current wall-clock time.
        String key = "note-" + noteCounter++;
        appendEntry(new NoteEntry(System.currentTimeMillis(), key, text, muted));
    }

    public final void restart() {
        PeerSession old = syncClient;
        if (old != null) {
            // The old session gets a ServiceRunnable built with 0 before its scheduler is shut
            // down and its dispatch executor is stopped with shutdownNow.
            old.submit(new ServiceRunnable(old, 0));
            old.scheduler.shutdown();
            old.dispatch.shutdownNow();
        }
        syncClient = null;
        // Pending read ids and the file-in batch from the old session are dropped, not carried
        // over to the new one.
        pendingReads.clear();
        fileStore.clearAll();

        Object previous;
        do {
            previous = state.getValue();
        } while (!state.compareAndSet(previous, ChatState.copy((ChatState) previous, LinkState.Offline, null, null, null, null, false, null, false, firstAddress(), null, null, 0, null, false, 15362)));

        String peerHost = prefs.getPeer();
        // When the y check on the stored peer holds, only a note is added and syncClient stays
        // null; resume tries again only once that check no longer holds.
        if (v3.m_2.y(peerHost)) {
            addNote("no peer set yet — open settings and name one", false);
            return;
        }
        // Both ports fall back to 4747 when none is stored; the display name comes from the same
        // settings.
        PeerSession newSession = new PeerSession(peerHost, prefs.prefs.getInt("peerPort", 4747), prefs.prefs.getInt("listenPort", 4747), prefs.getDisplayName(), new SessionEventHandler(this, 2));

        syncClient = newSession;
        newSession.submit(new ServiceRunnable(newSession, 3));
    }

    /** Back in the foreground: opens the peer session again when a peer is set but none is open. */
    public final void resume() {
        if (syncClient == null && !v3.m_2.y(prefs.getPeer())) {
            restart();
        }
    }

    public final String peerLabel() {
        // Falls back from the peer name in state to the stored peer, and to the words "the peer"
        // when the stored value also passes the y check.
        String result = ((ChatState) state.getValue()).peerName;
        if (result == null) {
            String peer = prefs.getPeer();
            result = v3.m_2.y(peer) ? "the peer" : peer;
        }
        return result;
    }

    public final void sendTranscript(KeyedEntry entry) {
        // The transcript setting defaults to on; when it is off, nothing is queued.
        if (!prefs.prefs.getBoolean("transcript", true)) {
            return;
        }

        // A rejected task is dropped without any report, so callers never see an exception from
        // here.
        try {
            transcriptExecutor.execute(new TaskRunner(this, 10, entry));
        } catch (RejectedExecutionException rejectedexecutionexception) {
        }
    }

    public final void updateResult(String key, final TransferState result) {
        MutableStateFlow flow;
        Object previous;
        ChatState current;

        do {
            flow = state;
            previous = flow.getValue();
            current = (ChatState) previous;
            Iterable entries = current.entries;
            ArrayList list = new ArrayList(a3.p_2.Z(entries, 10));
            boolean changed = false;
            // Every FileEntry whose key matches gets the new result, and its other fields are
            // copied unchanged.
            for (KeyedEntry entry : (Iterable<KeyedEntry>) entries) {
                if (entry instanceof FileEntry) {
                    FileEntry fileentry = (FileEntry) entry;
                    if (Intrinsics.areEqual(fileentry.key, key)) {
                        String senderId = fileentry.senderId;
                        String fileName = fileentry.fileName;
                        String entryKey = fileentry.key;
                        Intrinsics.checkNotNullParameter(entryKey, "key");
                        entry = new FileEntry(entryKey, senderId, fileentry.mine, fileName, fileentry.size, fileentry.timestamp, result);
                        changed = true;
                    }
                }
                list.add(entry);
            }
            if (changed) {
                current = ChatState.copy(current, null, null, null, null, null, false, null, false, null, null, list, 0, null, false, 15359);
            }
        } while (!flow.compareAndSet(previous, current));

        // Only a complete or failed result queues a transcript; any other TransferState value only
        // changes state.
        if ((result instanceof TransferComplete) || (result instanceof TransferFailed)) {
            KeyedEntry currentEntry = null;
            Iterator iterator = ((ChatState) state.getValue()).entries.iterator();
            while (iterator.hasNext()) {
                KeyedEntry candidate = (KeyedEntry) iterator.next();
                if (Intrinsics.areEqual(candidate.getKey(), key)) {
                    currentEntry = candidate;
                    break;
                }
            }

            // The entry with that key is looked up again in the current state; if it is gone or is
            // not a FileEntry, no transcript is queued.
            if (!(currentEntry instanceof FileEntry)) return;
            sendTranscript(currentEntry);
        }
    }
}
