/*
 * Keeps an account's local message store in step with a chat server over one socket connection. It
 * connects and reconnects with backoff, turns inbound events into store updates, sends due outbox
 * operations and acknowledgements as JSON frames, and pulls conversation history page by page. A
 * generation number held by syncState ties work to one connection: connect and disconnect advance
 * it, and loops and launched jobs check isCurrent so work begun for an old connection stops or
 * drops its results. Sent operations wait in the awaiting maps under 20 s deadlines, which
 * resendPending's 5 s loop either extends while the socket still has bytes queued or expires into
 * store reschedules. History fetches are shared per account and peer through historyFetches, which
 * is guarded by its own monitor together with historyPageSizes, while the ack queue is guarded by
 * ackLock.
 */
package app.chat2

import android.os.SystemClock
import android.util.Log
import app.sync.ConversationEntity
import app.sync.DeliveryState
import app.sync.FailureKind
import app.sync.MessageStore
import app.sync.OutboxOp
import app.sync.PayloadCodec
import app.sync.eventDao
import app.sync.linkSequence
import app.sync.peersWithBackfill
import java.security.MessageDigest
import java.util.concurrent.CancellationException
import kotlin.math.max
import kotlin.math.min
import kotlin.random.Random
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.delay
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.put

/**
 * syncEnabled and isAppActive are called each time they are needed, so a change takes effect at
 * the next check; every job this engine starts is launched in scope.
 */
class ChatSyncEngine(
    val store: MessageStore,
    val historyClient: HistoryClient,
    val connector: ConnectionFactory,
    @JvmField
    val scope: CoroutineScope,
    @JvmField
    val syncState: SyncStateHolder,
    val chats: ChatRepository,
    val sendThrottle: SendThrottle,
    val syncEnabled: () -> Boolean,
    val isAppActive: () -> Boolean,
) {
    /**
     * Wall-clock time feeds send deadlines, store schedules and message timestamps, while
     * elapsedClock drives peer retry times and the reconnect block window, so those are unaffected
     * by changes to the device clock.
     */
    val clock: () -> Long = { System.currentTimeMillis() }
    val elapsedClock: () -> Long = { SystemClock.elapsedRealtime() }
    val requestTimeoutMs: Long = 10000L
    /**
     * When set, holdInFlightDeadlines reads the queued byte count from this function instead of
     * from the socket.
     */
    val queuedBytesOverride: (() -> Long)? = null

    /**
     * Set by start and cleared by reset; most entry points return early while the session or
     * accountKey is null.
     */
    var session: Session? = null
    @JvmField
    var accountKey: String? = null
    @JvmField
    var connection: SocketConnection? = null

    /**
     * The conversation the user has open: background history fetches for it stop early,
     * syncConversations skips it, and markRead acts on it only while chatVisible is true.
     */
    @JvmField
    @Volatile
    var activePeer: String? = null

    /**
     * Read by markRead and requestReactionReads, and by connect, which picks low-power mode only
     * when this is false and the app is not active.
     */
    @JvmField
    @Volatile
    var chatVisible = false

    /**
     * While true, scheduleReconnect and checkConnection do not reconnect; start and reconnectNow
     * clear it.
     */
    @Volatile
    var suspended = false

    /**
     * Once true, start, connect scheduling, enqueueAck's task launch, startOutbox and
     * startBackfill all do nothing.
     */
    @Volatile
    var closed = false

    /**
     * Records the mode chosen at the last connect; disconnect sets it back to false.
     */
    @Volatile
    var lowPower = false

    /**
     * Null means every peer is allowed; isPeerAllowed also always allows the user's own login.
     */
    @JvmField
    @Volatile
    var allowedPeers: Set<String>? = null

    /**
     * Each job is kept so disconnect can cancel it; startOutbox, startBackfill and
     * requestReactionReads also check isActive to avoid running a second copy.
     */
    var reconnectJob: Job? = null
    var presenceJob: Job? = null
    @JvmField
    var pollJob: Job? = null
    var outboxJob: Job? = null
    var syncJob: Job? = null
    var backfillJob: Job? = null
    var reactionReadJob: Job? = null
    var pendingReadJob: Job? = null

    /** Reaction ids per peer that still have to be reported as read. */
    val unreadReactions = LinkedHashMap<String, MutableSet<String>>()

    /** Reaction ids per peer whose read report is in flight. */
    val reactionReadsInFlight = LinkedHashMap<String, MutableSet<String>>()
    /**
     * Peers with a foreground fetch started by fetchPeer; syncConversations leaves them out until
     * fetchPeer's finally block removes them.
     */
    val fetchingPeers = LinkedHashSet<String>()
    /**
     * Elapsed-clock times before which syncConversations will not pick a peer; when no candidate
     * is left it sleeps until the earliest of these, at most 30 s. Cleared on disconnect.
     */
    val peerRetryAt = LinkedHashMap<String, Long>()
    /**
     * Set by requestSync; syncCompleted becomes true only after syncConversations returns without
     * being cancelled, and disconnect resets both.
     */
    var syncRequested = false
    var syncCompleted = false
    /**
     * Backoff for scheduleReconnect: starts at 1000 ms and doubles per scheduled attempt up to
     * 30000 ms (1 s, 2 s, 4 s, 8 s, 16 s, 30 s, 30 s...); start, reconnectNow and reset put it
     * back to 1000.
     */
    @JvmField
    var reconnectDelay = 1000L

    /**
     * Elapsed-clock instant before which connect refuses to open a socket and hands off to
     * scheduleReconnect instead.
     */
    @JvmField
    @Volatile
    var reconnectNotBefore = 0L

    // The socket listener stamps every frame (the answer to "who" too) as lastOnlineAt.
    val lastPongAt: Long get() = lastOnlineAt
    /**
     * Messages sent but not yet echoed by the server, keyed by message id (or opId when the op has
     * none); an echoed own message removes its entry through completeSend.
     */
    val awaitingAcceptance = LinkedHashMap<String, PendingSend>()
    /**
     * Read operations awaiting the server's read ack, keyed by opId; filled only when the server
     * reports the read-ack-v1 capability.
     */
    val awaitingReadAcks = LinkedHashMap<String, PendingReadAck>()
    /**
     * Read acks sent under read-ack-v1, mapped from message id to peer instead of being batched
     * into read receipts.
     */
    val sentReadAcks = LinkedHashMap<String, String>()
    /**
     * Edit, react and delete operations awaiting an operation ack, keyed by opId; filled only with
     * the op-ack-v1 capability.
     */
    val awaitingOpAcks = LinkedHashMap<String, PendingOpAck>()
    /**
     * FIFO of acks for flushAcks. The dedupe keys in ackKeys are not removed when an ack is sent,
     * so the same kind, peer and id is refused until disconnect clears both under ackLock.
     */
    val ackQueue = ArrayDeque<QueuedAck>()
    val ackKeys = LinkedHashSet<String>()
    val ackLock = Any()

    /**
     * flushReadReceipts compares this with the value seen when a batch of read ids began, and
     * drops the batch if it differs.
     */
    @Volatile
    var connectionEpoch = 0
    /**
     * Peer whose read marking is deferred; flushPendingRead forces markRead for it and clears it.
     */
    var pendingReadPeer: String? = null
    /**
     * Without the addressed-send capability, frames are sent only when their target equals this
     * peer.
     */
    @JvmField var subscribedPeer: String? = null

    @Volatile
    var lastEventAt = 0L
    /**
     * One shared fetch per (account, peer) pair; an entry is removed by its job's completion
     * handler only while it is still the mapped object.
     */
    val historyFetches = HashMap<Pair<String, String>, HistoryFetch>()
    /**
     * Last page size used per conversation, so the next fetchPages starts at a size that fit
     * instead of 200; cleared by cancelHistoryFetches.
     */
    val historyPageSizes = HashMap<Pair<String, String>, Int>()
    /**
     * Exposed to callers as syncMutex.
     */
    val mutex = Mutex()

    fun drainOutbox() {
        // Uses the generation current at call time, so the launched outbox loop stops once the
        // connection changes.
        startOutbox(syncState.generation)
    }

    fun rememberPageSize(key: Pair<String, String>, size: Int) {
        // Taken under the historyFetches monitor because fetchPages calls run concurrently in
        // different coroutines.
        synchronized(historyFetches) {
            historyPageSizes[key] = size
        }
    }

    fun applyPeerReactions(peers: List<Peer>) {
        // Publishes each login's reactions, then trims both the unread and in-flight id sets to
        // ids the peers still report; a peer missing from the list has all its ids removed, though
        // its empty set stays in the map.
        syncState.mutableState.update { state ->
            state.copy(pendingReactions = peers.associate { it.login to it.reactions })
        }
        val known = peers.associate { peer -> peer.login to peer.reactions.mapTo(HashSet()) { it.id } }
        for ((peer, ids) in unreadReactions) {
            ids.retainAll(known[peer] ?: emptySet())
        }
        for ((peer, ids) in reactionReadsInFlight) {
            ids.retainAll(known[peer] ?: emptySet())
        }
    }

    /**
     * Applies one server event to the store and returns an IncomingResult only for a message not
     * yet stored locally; every other event type, and unknown types, return null after any store
     * update.
     */
    suspend fun applyInboundEvent(accountKey: String, event: InboundEvent): IncomingResult? {
        val messageId = event.messageId
        when (event.type) {
            "delete" -> {
                // Uses the event's id list, else its single messageId, else an empty list.
                val ids = event.ids.ifEmpty { if (messageId != null) listOf(messageId) else emptyList() }
                store.deleteMessages(accountKey, event.peer, ids)
            }
            "delivered" -> {
                // Only the peer's delivery reports are recorded; the user's own are ignored.
                if (!event.fromSelf) {
                    val deliveredTs = event.deliveredTs
                    if (deliveredTs != null) {
                        store.markDelivered(accountKey, event.peer, deliveredTs.toLong())
                    }
                }
            }
            "edit" -> {
                if (messageId != null) {
                    // A missing text is stored as empty and a missing timestamp becomes the
                    // current wall-clock time.
                    store.applyEdit(accountKey, event.peer, messageId, event.text ?: "", event.ts ?: clock())
                }
            }
            "read" -> {
                // Falls back from the read timestamp to the event timestamp, then to 0.
                val readTs = event.readTs ?: event.ts ?: 0L
                // A read from the user's own account marks the conversation read locally; a read
                // by the peer is recorded with the reader's timestamp (0 when absent) and name.
                if (event.fromSelf) {
                    store.markReadLocally(accountKey, event.peer, readTs)
                    store.clearUnreadThrough(accountKey, event.peer, readTs)
                    chats.markConversationRead(event.peer)
                } else {
                    store.markReadByPeer(accountKey, event.peer, readTs, event.readerTs ?: 0L, event.readerName)
                }
            }
            "react" -> {
                if (messageId != null) {
                    // A reaction without an emoji returns before touching the store.
                    val emoji = event.emoji ?: return null
                    store.applyReaction(accountKey, event.peer, messageId, emoji, event.senderName ?: "", event.add)
                }
            }
            "message" -> {
                if (messageId == null) return null
                var result: IncomingResult? = null
                // An unknown message is queued for backfill and reported to the caller, with the
                // last field true when the peer sent it; a known one is marked Accepted and linked
                // to the event's sequence number.
                if (!store.hasMessage(accountKey, event.peer, messageId)) {
                    // Unknown message: queue it for backfill.
                    if (!store.addToBackfill(accountKey, event.peer, listOf(messageId))) {
                        reportStoreFailure()
                    }
                    result = IncomingResult(event.peer, messageId, !event.fromSelf)
                } else {
                    store.setDeliveryState(accountKey, event.peer, messageId, DeliveryState.Accepted)
                    store.database.eventDao().linkSequence(event.seq, accountKey, event.peer, messageId)
                }
                // Own messages complete the pending send whether or not the message was already
                // stored.
                if (event.fromSelf) {
                    completeSend(messageId, DeliveryState.Accepted, event.seq, event.ts)
                }
                return result
            }
        }
        return null
    }

    fun dropActivePeerIfBlocked() {
        // Closes the open conversation when allowedPeers no longer permits it; the user's own
        // conversation is always permitted.
        val peer = activePeer
        if (peer != null && !isPeerAllowed(peer)) {
            chats.closeConversation(peer)
        }
    }

    /**
     * Returns true while the socket still has bytes queued (0 when there is no connection). In
     * that case it extends the store leases of every awaiting op, tagged with the generation, and
     * moves every awaiting deadline to now + 20 s, so resendPending skips expiry this round.
     * Example: 4096 bytes queued at now = 100000 gives deadlines of 120000.
     */
    suspend fun holdInFlightDeadlines(generation: Long, now: Long): Boolean {
        val override = queuedBytesOverride
        val queuedBytes = if (override != null) override() else connection?.socket?.queueSize() ?: 0L
        if (queuedBytes <= 0L) return false
        val opIds = awaitingAcceptance.values.map { it.opId } +
            awaitingReadAcks.values.map { it.opId } +
            awaitingOpAcks.values.map { it.opId }
        store.extendLeases(opIds, generation.toString())
        // Walks a copy of the keys while writing a new value back under each key.
        for (key in awaitingAcceptance.keys.toList()) {
            val pending = awaitingAcceptance.getValue(key)
            awaitingAcceptance[key] = pending.copy(deadline = now + 20000L)
        }
        for (key in awaitingReadAcks.keys.toList()) {
            val pending = awaitingReadAcks.getValue(key)
            awaitingReadAcks[key] = pending.copy(deadline = now + 20000L)
        }
        for (key in awaitingOpAcks.keys.toList()) {
            val pending = awaitingOpAcks.getValue(key)
            awaitingOpAcks[key] = pending.copy(deadline = now + 20000L)
        }
        return true
    }

    /**
     * Handles at most 5 conversations with pending backfill per call, stopping when the generation
     * changes. Backfill ids for peers no longer allowed are removed instead of fetched; others get
     * a foreground fetch for those ids.
     */
    suspend fun resumeBackfills(accountKey: String, session: Session, generation: Long) {
        val peers = store.database.conversationDao().peersWithBackfill(accountKey).take(5)
        for (peer in peers) {
            if (!syncState.isCurrent(generation)) return
            val ids = store.backfillIds(accountKey, peer)
            if (ids.isEmpty()) continue
            if (!isPeerAllowed(peer)) {
                if (!store.removeBackfill(accountKey, peer, ids)) {
                    reportStoreFailure()
                }
            } else {
                fetchHistory(accountKey, session, peer, generation, false, ids)
            }
        }
    }

    /**
     * Sends queued acks in order until the queue is empty, there is no connection, a send fails,
     * or the generation changes. The head is peeked under ackLock and removed only after a
     * successful send, so an unsent ack stays first for the next run.
     */
    suspend fun flushAcks() {
        val generation = syncState.generation
        val readIds = ArrayList<String>(32)
        var epoch = connectionEpoch
        while (syncState.isCurrent(generation)) {
            val ack = synchronized(ackLock) { ackQueue.firstOrNull() } ?: break
            val conn = connection ?: break
            // Without addressed-send, an ack for a peer other than the subscribed one stops the
            // loop, so later acks wait as well.
            if (!syncState.state.value.capabilities.contains("addressed-send") && subscribedPeer != ack.peer) break
            awaitSendBudget()
            val sent = conn.socket?.send(
                buildJsonObject {
                    put("k", "frame")
                    put("to", ack.peer)
                    put("d", buildJsonObject {
                        put("t", if (ack.read) "read" else "ack")
                        put("id", ack.id)
                    })
                }.toString()
            ) ?: false
            if (!sent) break
            synchronized(ackLock) {
                ackQueue.removeFirst()
            }
            // With read-ack-v1 a sent read ack is tracked in sentReadAcks; otherwise its id joins
            // readIds, which are written as read receipts every 32 ids and once more after the
            // loop.
            if (ack.read) {
                if (syncState.state.value.capabilities.contains("read-ack-v1")) {
                    sentReadAcks[ack.id] = ack.peer
                } else {
                    readIds.add(ack.id)
                    if (readIds.size >= 32) {
                        // Keeps the epoch returned, so the next batch is compared against the
                        // connection seen at this flush.
                        epoch = flushReadReceipts(readIds, epoch)
                    }
                }
            }
        }
        flushReadReceipts(readIds, epoch)
    }

    /**
     * Removes sends past their deadline. If the generation has changed, the entry is dropped
     * without rescheduling. Otherwise the eighth attempt fails the send as retryable, and earlier
     * ones are rescheduled with backoff and set back to Queued. Example: attempts = 2 gives
     * attempt 3, rescheduled 8000 to 10000 ms from now.
     */
    suspend fun expireUnacceptedSends(generation: Long) {
        if (awaitingAcceptance.isEmpty()) return
        val now = clock()
        // Filters into a separate list first, so removing entries inside the loop does not modify
        // the map being iterated.
        val expired = awaitingAcceptance.entries.filter { it.value.deadline <= now }
        for (entry in expired) {
            val id = entry.key
            val pending = entry.value
            awaitingAcceptance.remove(id)
            if (!syncState.isCurrent(generation)) continue
            val attempt = pending.attempts + 1
            if (attempt >= 8) {
                failPending(id, "no_acceptance", FailureKind.Retryable)
            } else {
                store.reschedule(pending.opId, retryDelay(attempt) + now, "no_acceptance", 1)
                val account = accountKey
                if (account != null) {
                    store.setDeliveryState(account, pending.peer, id, DeliveryState.Queued)
                }
            }
        }
    }

    /**
     * Reschedules overdue operation acks with backoff; unlike sends there is no attempt limit, and
     * entries from an old generation are only dropped.
     */
    suspend fun expireOpAcks(generation: Long) {
        if (awaitingOpAcks.isEmpty()) return
        val now = clock()
        val expired = awaitingOpAcks.entries.filter { it.value.deadline <= now }
        for (entry in expired) {
            val pending = entry.value
            awaitingOpAcks.remove(entry.key)
            if (syncState.isCurrent(generation)) {
                store.reschedule(pending.opId, retryDelay(pending.attempts + 1) + now, "no_operation_ack", 1)
            }
        }
    }

    /**
     * Same handling as expireOpAcks, for read operations awaiting a read ack.
     */
    suspend fun expireReadAcks(generation: Long) {
        if (awaitingReadAcks.isEmpty()) return
        val now = clock()
        val expired = awaitingReadAcks.entries.filter { it.value.deadline <= now }
        for (entry in expired) {
            val pending = entry.value
            awaitingReadAcks.remove(entry.key)
            if (syncState.isCurrent(generation)) {
                store.reschedule(pending.opId, retryDelay(pending.attempts + 1) + now, "no_read_ack", 1)
            }
        }
    }

    /** Orders operations round-robin across peers, keeping each peer's own order. */
    fun interleaveByPeer(ops: List<OutboxOp>): ArrayList<OutboxOp> {
        // Example: A1, A2, B1, A3, C1 groups as A:[A1,A2,A3], B:[B1], C:[C1]; round one yields A1,
        // B1, C1 and removes B and C, then A2, then A3. Peer order follows first appearance.
        val byPeer = LinkedHashMap<String, ArrayDeque<OutboxOp>>()
        for (op in ops) {
            byPeer.getOrPut(op.peer) { ArrayDeque() }.addLast(op)
        }
        val result = ArrayList<OutboxOp>(ops.size)
        while (byPeer.isNotEmpty()) {
            val iterator = byPeer.entries.iterator()
            while (iterator.hasNext()) {
                val queue = iterator.next().value
                result.add(queue.removeFirst())
                if (queue.isEmpty()) {
                    iterator.remove()
                }
            }
        }
        return result
    }

    fun startBackfill(generation: Long) {
        // Runs only one backfill job at a time and needs sync enabled, an account and a session;
        // otherwise the call does nothing.
        if (!closed && syncState.isCurrent(generation) && syncEnabled()) {
            val job = backfillJob
            if (job == null || !job.isActive) {
                val account = accountKey ?: return
                val current = session ?: return
                backfillJob = scope.launch {
                    resumeBackfills(account, current, generation)
                }
            }
        }
    }

    /**
     * Queues an ack unless the same kind, peer and id is already known, and launches a
     * LockedSyncTask run for each newly queued ack.
     */
    fun enqueueAck(peer: String, id: String, read: Boolean) {
        val ack = QueuedAck(peer, id, read)
        synchronized(ackLock) {
            // The key joins a kind letter, peer and id with a separator character so different
            // combinations cannot collide.
            if (!ackKeys.add((if (read) "r" else "a") + "\u0000" + peer + "\u0000" + id)) {
                return
            }
            ackQueue.addLast(ack)
        }
        if (!closed) {
            scope.launch {
                LockedSyncTask(this@ChatSyncEngine).run()
            }
        }
    }

    /**
     * Takes and clears all three awaiting maps at once, then in a launched coroutine reschedules
     * every operation as due now and puts messages back to Queued.
     */
    fun requeueInFlight() {
        if (awaitingAcceptance.isEmpty() && awaitingReadAcks.isEmpty() && awaitingOpAcks.isEmpty()) return
        val sends = awaitingAcceptance.toMap()
        awaitingAcceptance.clear()
        val readAcks = awaitingReadAcks.toMap()
        awaitingReadAcks.clear()
        val opAcks = awaitingOpAcks.toMap()
        awaitingOpAcks.clear()
        val account = accountKey ?: return
        scope.launch {
            for ((id, pending) in sends) {
                store.reschedule(pending.opId, clock(), "no_acceptance", 1)
                store.setDeliveryState(account, pending.peer, id, DeliveryState.Queued)
            }
            for (pending in readAcks.values) {
                store.reschedule(pending.opId, clock(), "no_read_ack", 1)
            }
            for (pending in opAcks.values) {
                store.reschedule(pending.opId, clock(), "no_operation_ack", 1)
            }
        }
    }

    /**
     * A blank alias is stored as null, and a missing preview has timestamp 0.
     */
    fun toConversationEntity(peer: Peer, accountKey: String): ConversationEntity {
        // The fourth argument is true only for the conversation whose login equals the signed-in
        // user's login.
        val preview = peer.preview
        return ConversationEntity(
            accountKey,
            peer.login,
            peer.name,
            peer.login == session?.user?.login,
            preview?.from,
            preview?.text,
            preview?.media,
            preview?.ts ?: 0L,
            peer.pending,
            0L,
            0L,
            peer.online,
            peer.lastSeen,
            false,
            clock(),
            peer.official,
            peer.blocked,
            peer.bot,
            peer.alias?.takeIf { it.isNotBlank() },
            null,
            0L,
            null,
            0L,
        )
    }

    /**
     * Pages backwards through a conversation's history using the oldest message of each page as
     * the next cursor. It keeps going while fewer than 200 messages are merged or backfill ids are
     * still missing, up to 5000 messages or until a page comes back short. Returns Merged, GaveUp
     * after page shrinking runs out, or Failed on staleness, other errors, a store failure or a
     * pre-empted background fetch.
     */
    suspend fun fetchPages(
        accountKey: String,
        session: Session,
        peer: String,
        generation: Long?,
        background: Boolean,
        backfill: List<String>,
    ): HistoryResult {
        val key = accountKey to peer
        val remaining = LinkedHashSet(backfill)
        // Starts from the remembered page size, else 200.
        var limit = synchronized(historyFetches) { historyPageSizes[key] } ?: 200
        var attempts = 0
        var beforeTs: Long? = null
        var beforeId: String? = null
        var total = 0
        var exhausted = false

        // Halves the page size after an oversized page, or gives up once it cannot shrink further.
        fun shrinkOrGiveUp(code: String): HistoryResult? {
            if (isStale(accountKey, generation)) {
                return HistoryResult.Failed
            }
            val current = limit
            if (current > 1 && attempts < 12) {
                limit = max(1, current / 2)
                rememberPageSize(key, limit)
                return null
            }
            rememberPageSize(key, current)
            logHistoryFailure(peer, code, limit, true)
            return HistoryResult.GaveUp
        }

        while (true) {
            if (isStale(accountKey, generation)) {
                return HistoryResult.Failed
            }
            // Counts tries since the last successful page; reset to 0 after each merged page.
            attempts++
            val page = try {
                historyClient.fetchPage(session, peer, limit, beforeTs, beforeId)
            } catch (e: SyncException) {
                // Only size-related errors shrink the page; any other code fails the fetch at
                // once.
                if (e.code != "too_large" && e.code != "transfer_failed") {
                    logHistoryFailure(peer, e.code, limit, false)
                    return HistoryResult.Failed
                }
                shrinkOrGiveUp(e.code)?.let { return it }
                continue
            } catch (e: OutOfMemoryError) {
                shrinkOrGiveUp("too_large")?.let { return it }
                continue
            } catch (e: CancellationException) {
                // Rethrown so cancellation is not turned into a Failed result by the general
                // handler below.
                throw e
            } catch (e: Exception) {
                logHistoryFailure(peer, "exception", limit, false)
                return HistoryResult.Failed
            }
            if (isStale(accountKey, generation)) {
                return HistoryResult.Failed
            }
            // A background fetch stops once sync is disabled or the user opens this conversation,
            // leaving the work to a foreground fetch.
            if (background && (!syncEnabled() || peer == activePeer)) {
                return HistoryResult.Failed
            }
            val merged = try {
                val entities = page.messages.map { it.toEntity(accountKey) }
                // Marks the range complete when the page is short or merged messages reach 200.
                // Example: limit 200 and a first page of 150 gives complete = true.
                val complete = page.messages.size < limit || page.messages.size + total >= 200
                store.mergeHistory(accountKey, peer, entities, page.oldestTs, page.newestTs, page.cursor, page.serverTime, complete)
            } catch (e: OutOfMemoryError) {
                shrinkOrGiveUp("too_large")?.let { return it }
                continue
            }
            if (!merged) {
                reportStoreFailure()
                return HistoryResult.Failed
            }
            total += page.messages.size
            attempts = 0
            rememberPageSize(key, limit)
            // Messages flagged deleted in the page are purged after the merge.
            val deleted = page.messages.asSequence().filter { it.deleted }.map { it.id }.toList()
            if (deleted.isNotEmpty()) {
                store.purgeMessages(accountKey, peer, deleted)
            }
            // Backfill ids now present locally are dropped from the ones still sought.
            for (id in remaining.toList()) {
                if (store.hasMessage(accountKey, peer, id)) {
                    remaining.remove(id)
                }
            }
            // History is exhausted when a page is empty or shorter than the limit. Paging also
            // stops at 5000 messages or when the oldest id equals the previous cursor, which would
            // refetch the same page.
            if (total < 200 || remaining.isNotEmpty()) {
                exhausted = page.messages.isEmpty() || page.messages.size < limit
                if (!exhausted && total < 5000) {
                    val oldest = page.messages.minByOrNull { it.ts }
                    if (oldest != null && oldest.id != beforeId) {
                        beforeTs = oldest.ts
                        beforeId = oldest.id
                        continue
                    }
                }
            }
            if (backfill.isEmpty()) {
                return HistoryResult.Merged
            }
            // Found ids leave the backfill list; missing ones too once history is exhausted.
            val resolved = backfill.filter { it !in remaining } + (if (exhausted) remaining.toList() else emptyList())
            if (resolved.isEmpty()) {
                return HistoryResult.Merged
            }
            // A failed removal is reported but the result stays Merged.
            if (!store.removeBackfill(accountKey, peer, resolved)) {
                reportStoreFailure()
            }
            return HistoryResult.Merged
        }
    }

    /**
     * Fetches history for each eligible conversation once per call, four at a time in parallel,
     * most recent activity first. It returns when the generation changes, sync is disabled or the
     * status leaves Online, or when nothing is left and no peer has a retry time.
     */
    suspend fun syncConversations(accountKey: String, session: Session, generation: Long) {
        val ownPeer = session.user.login
        val synced = HashSet<String>()
        while (true) {
            if (!(syncState.isCurrent(generation) && syncEnabled() &&
                    syncState.state.value.status == ConnectionStatus.Online)
            ) {
                return
            }
            val now = elapsedClock()
            val rows = store.loadConversations(accountKey)
            val candidates = ArrayList<SyncCandidate>(rows.size + 1)
            for (row in rows) {
                // Hidden conversations, peers already being fetched, the open conversation and
                // peers whose retry time has not come are skipped.
                if (!row.hidden && row.peer !in fetchingPeers && row.peer != activePeer) {
                    val retryAt = peerRetryAt[row.peer]
                    if (retryAt != null && retryAt > now) continue
                    candidates.add(SyncCandidate(row.lastActivity, row.peer, row.unread))
                }
            }
            // The user's own conversation is added when absent, with activity 0, so it sorts last.
            if (ownPeer !in fetchingPeers && ownPeer != activePeer && candidates.none { it.peer == ownPeer }) {
                candidates.add(SyncCandidate(0L, ownPeer, 0))
            }
            candidates.removeAll { it.peer in synced }
            if (candidates.isEmpty()) {
                // With nothing left, waits for the earliest retry time, at most 30 s, then
                // rebuilds the list.
                val nextRetry = peerRetryAt.values.minOrNull() ?: return
                val wait = nextRetry - elapsedClock()
                if (wait > 0L) {
                    delay(min(wait, 30000L))
                }
                continue
            }
            candidates.sortWith(compareByDescending { it.lastActivity })
            for (batch in candidates.chunked(4)) {
                if (!(syncState.isCurrent(generation) && syncEnabled())) return
                batch.mapTo(synced) { it.peer }
                // Waits for all fetches in the batch before the next one; a failure in one fetch
                // cancels its siblings and propagates out of coroutineScope.
                coroutineScope {
                    for (candidate in batch) {
                        launch {
                            fetchHistory(accountKey, session, candidate.peer, generation, true)
                        }
                    }
                }
            }
        }
    }

    /**
     * Returns false only when there is no connection or session or the socket send fails, which
     * makes startOutbox stop. True means the op was handled, whether sent, rescheduled or marked
     * failed.
     */
    suspend fun sendOperation(op: OutboxOp, generation: Long): Boolean {
        val conn = connection ?: return false
        val current = session ?: return false
        // Without addressed-send, an op for a peer other than the subscribed one is retried 20 s
        // later.
        if (!syncState.state.value.capabilities.contains("addressed-send") && subscribedPeer != op.peer) {
            store.reschedule(op.opId, clock() + 20000L, "addressed_send_unsupported", 3)
            return true
        }
        val messageId = op.messageId
        val sent: Boolean
        when (op.kind) {
            "delete" -> {
                val payload = PayloadCodec.parseRawObject(op.payloadJson)
                // The scope is read from the payload's JSON text with quotes trimmed, defaulting
                // to "self"; an op without a message id is dropped.
                val deleteScope = payload?.get("scope")?.toString()?.trim('"') ?: "self"
                if (messageId == null) return true
                val ids = listOf(messageId)
                sent = conn.socket?.send(
                    buildJsonObject {
                        put("k", "frame")
                        put("to", op.peer)
                        put("d", buildJsonObject {
                            put("t", "del")
                            put("ids", JsonArray(ids.map { JsonPrimitive(it) }))
                            put("scope", deleteScope)
                            put("opId", op.opId)
                        })
                    }.toString()
                ) ?: false
            }
            "edit" -> {
                val payload = PayloadCodec.parseRawObject(op.payloadJson)
                // A missing or non-primitive text field sends an empty text.
                val text = (payload?.get("text") as? JsonPrimitive)?.contentOrNull ?: ""
                if (messageId == null) return true
                sent = conn.socket?.send(
                    buildJsonObject {
                        put("k", "frame")
                        put("to", op.peer)
                        put("d", buildJsonObject {
                            put("t", "edit")
                            put("id", messageId)
                            put("text", text)
                            put("opId", op.opId)
                        })
                    }.toString()
                ) ?: false
            }
            "read" -> {
                // A read op sends a mark-read frame for the whole conversation; no message id is
                // needed.
                sent = conn.socket?.send(
                    buildJsonObject {
                        put("k", "mark-read")
                        put("peer", op.peer)
                    }.toString()
                ) ?: false
            }
            "react" -> {
                // A missing payload, emoji or message id drops the op without sending; add is true
                // unless the payload holds the literal false.
                val payload = PayloadCodec.parseRawObject(op.payloadJson) ?: return true
                val emoji = payload["emoji"]?.toString()?.trim('"') ?: return true
                val add = payload["add"]?.toString() != "false"
                if (messageId == null) return true
                sent = conn.socket?.send(
                    buildJsonObject {
                        put("k", "frame")
                        put("to", op.peer)
                        put("d", buildJsonObject {
                            put("t", "react")
                            put("id", messageId)
                            put("emoji", emoji)
                            put("add", add)
                            put("opId", op.opId)
                        })
                    }.toString()
                ) ?: false
            }
            "message" -> {
                val message = PayloadCodec.parseMessage(op.payloadJson)
                // An unparseable message payload fails permanently so it is not retried.
                if (message == null) {
                    failPending(messageId ?: op.opId, "corrupt_payload", FailureKind.Permanent)
                    return true
                }
                // The id falls back to the opId and a blank sender name to the signed-in user's
                // name.
                val id = messageId ?: op.opId
                val name = message.name.ifBlank { current.user.name }
                sent = conn.socket?.send(
                    buildJsonObject {
                        put("k", "frame")
                        put("to", op.peer)
                        put("d", buildJsonObject {
                            put("t", "msg")
                            put("id", id)
                            put("text", message.text)
                            put("ts", message.ts)
                            put("name", name)
                            val imageUrl = message.imageUrl
                            // Image, voice, reply and forward blocks appear only when their source
                            // field is set; missing sizes and duration are sent as 0.
                            if (imageUrl != null) {
                                put("image", buildJsonObject {
                                    put("dataUrl", imageUrl)
                                    put("width", message.imageWidth ?: 0)
                                    put("height", message.imageHeight ?: 0)
                                })
                            }
                            val voiceUrl = message.voiceUrl
                            if (voiceUrl != null) {
                                put("voice", buildJsonObject {
                                    put("dataUrl", voiceUrl)
                                    put("duration", message.voiceDuration ?: 0)
                                })
                            }
                            val replyId = message.replyId
                            if (replyId != null) {
                                put("replyTo", buildJsonObject {
                                    put("id", replyId)
                                    put("from", message.replyFrom ?: "")
                                    put("text", message.replyText ?: "")
                                    val media = message.replyMedia
                                    if (media != null) {
                                        put("media", media)
                                    }
                                })
                            }
                            val forwardLogin = message.forwardLogin
                            if (forwardLogin != null) {
                                put("forwardedFrom", buildJsonObject {
                                    put("login", forwardLogin)
                                    put("name", message.forwardName ?: forwardLogin)
                                })
                            }
                        })
                    }.toString()
                ) ?: false
            }
            else -> {
                failPending(messageId ?: op.opId, "unknown_operation", FailureKind.Permanent)
                return true
            }
        }
        // After a successful send, messages wait for acceptance and show as Sending, reads under
        // read-ack-v1 and edit, react or delete under op-ack-v1 wait for an ack, and anything else
        // is marked Accepted at once.
        if (!sent) return false
        if (op.kind == "message") {
            val key = messageId ?: op.opId
            awaitingAcceptance[key] = PendingSend(op.opId, op.peer, generation, clock() + 20000L, op.attempts)
            val account = accountKey
            if (account != null) {
                store.setDeliveryState(account, op.peer, key, DeliveryState.Sending)
            }
        } else if (op.kind == "read" && syncState.state.value.capabilities.contains("read-ack-v1")) {
            awaitingReadAcks[op.opId] = PendingReadAck(op.opId, op.peer, generation, clock() + 20000L, op.attempts)
        } else if (op.kind in OP_ACK_KINDS && syncState.state.value.capabilities.contains("op-ack-v1")) {
            if (messageId == null) return true
            awaitingOpAcks[op.opId] = PendingOpAck(op.opId, op.peer, op.kind, messageId, clock() + 20000L, op.attempts)
        } else {
            store.updateOperation(op.opId, DeliveryState.Accepted)
        }
        return true
    }

    fun markRead(peer: String, force: Boolean = false, ids: ArrayList<String>? = null) {
        // Acts when forced, or when the chat is visible and this peer is open; a read ack is
        // queued for each id the store reports as newly marked.
        if (force || chatVisible && activePeer == peer) {
            val account = accountKey ?: return
            scope.launch {
                val marked = store.markIncomingRead(account, peer, ids)
                for (id in marked) {
                    enqueueAck(peer, id, true)
                }
                chats.markConversationRead(peer)
            }
        }
    }

    /**
     * Advances the generation first so work tied to the old connection sees it as stale, then
     * closes the socket and clears all in-flight send, ack and fetch state. Awaiting entries are
     * dropped without rescheduling.
     */
    fun disconnect() {
        syncState.nextGeneration()
        val conn = connection
        if (conn != null) {
            conn.socket?.cancel()
            conn.socket = null
        }
        connection = null
        lowPower = false
        setSubscribedPeer(null)
        awaitingAcceptance.clear()
        awaitingReadAcks.clear()
        sentReadAcks.clear()
        awaitingOpAcks.clear()
        synchronized(ackLock) {
            ackQueue.clear()
            ackKeys.clear()
        }
        reactionReadJob?.cancel()
        reactionReadJob = null
        // Reaction ids whose read was in flight go back to unread so they can be requested again.
        for ((peer, ids) in reactionReadsInFlight) {
            unreadReactions.getOrPut(peer) { LinkedHashSet() }.addAll(ids)
        }
        reactionReadsInFlight.clear()
        sendThrottle.windowStartedAt = 0L
        sendThrottle.sentInWindow = 0
        reconnectJob?.cancel()
        reconnectJob = null
        presenceJob?.cancel()
        presenceJob = null
        pollJob?.cancel()
        pollJob = null
        outboxJob?.cancel()
        outboxJob = null
        syncJob?.cancel()
        syncJob = null
        syncRequested = false
        syncCompleted = false
        backfillJob?.cancel()
        backfillJob = null
        fetchingPeers.clear()
        peerRetryAt.clear()
        // Fetches with a null generation, as started by onPushMessage, keep running.
        cancelHistoryFetches(false)
        pendingReadJob?.cancel()
        pendingReadJob = null
        pendingReadPeer = null
    }

    /**
     * Runs or joins the single shared fetch for this conversation and returns true only when
     * history was merged. An existing fetch is joined when its generation is null or matches, it
     * is foreground or this call is background, and its backfill ids cover this request; otherwise
     * this call waits for it to end and tries again.
     */
    suspend fun fetchHistory(
        accountKey: String,
        session: Session,
        peer: String,
        generation: Long?,
        background: Boolean,
        backfill: List<String> = emptyList(),
        notifyGiveUp: Boolean = false,
    ): Boolean {
        if (!isPeerAllowed(peer)) return false
        val key = accountKey to peer
        var fetch: HistoryFetch
        var created: Boolean
        // Joins a running fetch for the same conversation when it covers this request.
        while (true) {
            if (isStale(accountKey, generation)) return false
            val entry = synchronized(historyFetches) {
                val existing = historyFetches[key]
                if (existing != null) {
                    existing to false
                } else {
                    // Created lazily inside the lock and started outside it, so the map holds the
                    // fetch before it can run or complete.
                    val job = scope.async(start = CoroutineStart.LAZY) {
                        fetchPages(accountKey, session, peer, generation, background, backfill)
                    }
                    val added = HistoryFetch(job, generation, background, backfill.toSet())
                    historyFetches[key] = added
                    job.invokeOnCompletion {
                        synchronized(historyFetches) {
                            // The identity check keeps a finished fetch from removing a newer
                            // entry stored under the same key.
                            if (historyFetches[key] === added) {
                                historyFetches.remove(key)
                            }
                        }
                    }
                    added to true
                }
            }
            fetch = entry.first
            created = entry.second
            if (created) break
            if ((fetch.generation == null || fetch.generation == generation) &&
                (!fetch.background || background) && fetch.backfill.containsAll(backfill)
            ) {
                break
            }
            // A background fetch blocking a foreground request for the open conversation is
            // cancelled instead of waited out.
            if (fetch.background && !background && peer == activePeer) {
                fetch.job.cancel()
            }
            fetch.job.join()
        }
        if (created) {
            fetch.job.start()
        }
        val result = try {
            fetch.job.await()
        } catch (e: CancellationException) {
            // Rethrows if this caller was cancelled; if only the shared fetch was cancelled, the
            // result is Failed.
            currentCoroutineContext().ensureActive()
            HistoryResult.Failed
        }
        val error = SyncError("history_failed", peer = peer)
        when (result) {
            HistoryResult.Merged -> {
                // The history error is cleared only if the account has not changed meanwhile.
                if (this.accountKey == accountKey) {
                    syncState.clearError(error)
                }
            }
            HistoryResult.Failed -> {}
            HistoryResult.GaveUp -> {
                // Shown only when requested, for the open conversation and while still current,
                // and never replacing a different error code already shown.
                if (notifyGiveUp && activePeer == peer && !isStale(accountKey, generation)) {
                    syncState.mutableState.update { state ->
                        val shown = state.historyError
                        if (shown == null || shown.code == error.code) state.copy(historyError = error) else state
                    }
                }
            }
        }
        return result == HistoryResult.Merged
    }

    suspend fun storeIncomingMessage(accountKey: String, peer: String, messageId: String, read: Boolean) {
        // Does nothing when the store inserts nothing; the notification prefers the name from
        // chats over the stored sender name.
        val stored = store.insertIncoming(accountKey, peer, messageId, read) ?: return
        val senderName = chats.displayNameFor(stored.peer) ?: stored.senderName
        chats.preferences.dispatch(CloudUnreadNotification(accountKey, stored.peer, stored.id, senderName, stored.text, stored.ts, false))
    }

    suspend fun awaitSendBudget() {
        // Passes 524288 bytes (512 KiB) to awaitQueueBelow before taking a slot from sendThrottle.
        awaitQueueBelow(connection, 524288L)
        sendThrottle.acquire()
    }

    /**
     * Sends a who probe and, 8 s later, treats the link as dead if lastPongAt has not changed,
     * marking Offline and reconnecting. A failed probe send reconnects at once. Example: probe at
     * 1000 and check at 9000 gives 8000 <= 24000, so the result is judged; if 60 s passed instead,
     * the device slept, and one more probe is sent with retry false.
     */
    suspend fun checkConnection(session: Session, generation: Long, retry: Boolean) {
        if (!syncState.isCurrent(generation)) return
        val pongBefore = lastPongAt
        val sent = connection?.socket?.send(buildJsonObject { put("k", "who") }.toString()) ?: false
        if (!sent) {
            if (syncState.isCurrent(generation) && !suspended) {
                connect(session)
            }
            return
        }
        val sentAt = SystemClock.elapsedRealtime()
        delay(8000L)
        if (!syncState.isCurrent(generation)) return
        if (SystemClock.elapsedRealtime() - sentAt <= 24000L) {
            if (lastPongAt == pongBefore && !suspended) {
                syncState.setStatus(ConnectionStatus.Offline)
                connect(session)
            }
            return
        }
        // The device slept through the wait; probe once more.
        if (retry && !suspended) {
            checkConnection(session, generation, false)
        }
    }

    /**
     * When not Online, only Offline triggers a reconnect, so a Connecting state is left alone;
     * when Online, the link is probed.
     */
    fun verifyConnection() {
        val current = session ?: return
        if (!closed && !suspended) {
            if (syncState.state.value.status != ConnectionStatus.Online) {
                if (syncState.state.value.status == ConnectionStatus.Offline) {
                    reconnectNow()
                }
                return
            }
            val generation = syncState.generation
            scope.launch {
                checkConnection(current, generation, true)
            }
        }
    }

    /**
     * Returns true without work when closed, signed out, the push key does not match or the peer
     * is not allowed. Otherwise it fetches history with a null generation, so disconnect leaves
     * the fetch running, stores the message only after a merge, and returns whether storing
     * succeeded. It reconnects afterwards if the same session is still active.
     */
    suspend fun onPushMessage(peer: String, messageId: String, pushKey: String): Boolean {
        val current = session
        val account = accountKey
        if (closed || current == null || account == null || current.pushKey() != pushKey) {
            return true
        }
        if (!isPeerAllowed(peer)) return true
        var stored = false
        val merged = runCatching { fetchHistory(account, current, peer, null, false) }.getOrDefault(false)
        if (merged) {
            stored = runCatching {
                storeIncomingMessage(account, peer, messageId, chatVisible && activePeer == peer)
            }.isSuccess
        }
        if (!closed && session === current && accountKey == account) {
            reconnectNow()
        }
        return stored
    }

    /**
     * Allows one outbox job at a time; the due operations are read once at launch and interleaved
     * by peer, so ops due later wait for the next drain.
     */
    fun startOutbox(generation: Long) {
        if (!closed && syncState.isCurrent(generation)) {
            val job = outboxJob
            if (job != null && job.isActive) return
            val account = accountKey ?: return
            outboxJob = scope.launch {
                for (op in interleaveByPeer(store.dueOperations(account, clock()))) {
                    if (!syncState.isCurrent(generation)) break
                    awaitSendBudget()
                    // A failed send ends the run, leaving the rest for a later drain.
                    if (!sendOperation(op, generation)) break
                }
            }
        }
    }

    /**
     * Needs an open, visible chat, an Online status and reaction-read-v1; moves the open peer's
     * unread reaction ids into the in-flight set from a launched job.
     */
    fun requestReactionReads() {
        val peer = activePeer ?: return
        if (!closed && chatVisible && syncState.state.value.status == ConnectionStatus.Online &&
            syncState.state.value.capabilities.contains("reaction-read-v1")
        ) {
            val ids = unreadReactions[peer]
            if (ids != null && ids.isNotEmpty()) {
                val job = reactionReadJob
                if (job == null || !job.isActive) {
                    val generation = syncState.generation
                    reactionReadJob = scope.launch {
                        if (!syncState.isCurrent(generation)) return@launch
                        val pending = unreadReactions.remove(peer) ?: return@launch
                        reactionReadsInFlight.getOrPut(peer) { LinkedHashSet() }.addAll(pending)
                    }
                }
            }
        }
    }

    /**
     * Resets the backoff and suspended flag and connects now, though connect still defers while
     * reconnectNotBefore is in the future.
     */
    fun reconnectNow() {
        val current = session ?: return
        if (closed) return
        reconnectJob?.cancel()
        reconnectJob = null
        suspended = false
        reconnectDelay = 1000L
        connect(current)
    }

    fun fetchPeer(generation: Long, peer: String) {
        val current = session ?: return
        val account = accountKey ?: return
        // Marked before launching so a concurrent syncConversations skips this peer; the finally
        // block unmarks it even on failure or cancellation.
        fetchingPeers.add(peer)
        scope.launch {
            try {
                fetchHistory(account, current, peer, generation, false)
            } finally {
                fetchingPeers.remove(peer)
            }
        }
    }

    /**
     * Without sync-v1 only the open conversation is fetched; otherwise any running sync job is
     * replaced.
     */
    fun requestSync(generation: Long) {
        val account = accountKey ?: return
        if (!syncState.state.value.capabilities.contains("sync-v1")) {
            val peer = activePeer
            if (peer != null) {
                fetchPeer(generation, peer)
            }
            return
        }
        syncJob?.cancel()
        syncCompleted = false
        syncRequested = true
        syncJob = scope.launch {
            val current = session ?: return@launch
            syncConversations(account, current, syncState.generation)
            syncCompleted = true
        }
    }

    fun isPeerAllowed(peer: String): Boolean {
        // The user's own conversation is always allowed, and a null allowedPeers allows everyone.
        if (peer == session?.user?.login) return true
        return allowedPeers?.contains(peer) ?: true
    }

    /**
     * Waits for the larger of the current backoff and the remaining block, then doubles the
     * backoff up to 30 s. Example: backoff 4000 and 10000 ms still blocked gives a 10000 ms wait
     * and a next backoff of 8000.
     */
    fun scheduleReconnect(session: Session) {
        if (!closed && !suspended) {
            reconnectJob?.cancel()
            val blockedFor = reconnectNotBefore - elapsedClock()
            val wait = max(reconnectDelay, max(blockedFor, 0L))
            reconnectDelay = min(reconnectDelay * 2, 30000L)
            reconnectJob = scope.launch { delayedRetryCoroutine(wait, session, this@ChatSyncEngine) }
        }
    }

    fun setSubscribedPeer(peer: String?) {
        subscribedPeer = peer
        // Mirrors the peer into the published state so observers see the same value.
        syncState.mutableState.update { it.copy(subscribedPeer = peer) }
    }

    /**
     * On a change, flushes the deferred read and clears the history error for the previous peer.
     * Only while Online does it subscribe and mark the new peer read, or, for null, send a
     * subscribe with an empty peer and clear the subscription.
     */
    fun setActivePeer(peer: String?) {
        if (activePeer == peer) return
        val previous = activePeer
        activePeer = peer
        if (previous != null && previous != peer) {
            flushPendingRead()
            syncState.clearError(SyncError("history_failed", peer = previous))
        }
        if (syncState.state.value.status != ConnectionStatus.Online) return
        if (peer != null) {
            connection?.subscribe(peer)
            markRead(peer)
        } else {
            connection?.socket?.send(
                buildJsonObject {
                    put("k", "subscribe")
                    put("peer", "")
                }.toString()
            )
            setSubscribedPeer(null)
        }
        requestReactionReads()
    }

    fun completeSend(messageId: String, state: DeliveryState, seq: Long?, ts: Long?) {
        // The opId is null when the send was no longer tracked, for example after disconnect
        // cleared the map.
        val pending = awaitingAcceptance.remove(messageId)
        val account = accountKey ?: return
        scope.launch {
            store.completeSend(account, messageId, pending?.opId, state, seq, ts)
        }
    }

    /**
     * Switching to a different account drops reaction bookkeeping; backoff and suspension are
     * reset before connecting.
     */
    fun start(session: Session) {
        if (closed) return
        val account = accountKey
        if (account != null && account != session.toAccountKey()) {
            unreadReactions.clear()
            reactionReadsInFlight.clear()
        }
        this.session = session
        accountKey = session.toAccountKey()
        suspended = false
        reconnectDelay = 1000L
        connect(session)
    }

    fun flushPendingRead() {
        // Cancels the deferred job and forces the read marking for that peer.
        val peer = pendingReadPeer ?: return
        pendingReadPeer = null
        pendingReadJob?.cancel()
        pendingReadJob = null
        scope.launch {
            markRead(peer, true)
        }
    }

    fun reportStoreFailure() {
        syncState.reportStoreFailure()
    }

    /**
     * Also forgets remembered page sizes. With all false, fetches with a null generation are
     * spared; jobs are cancelled outside the lock.
     */
    fun cancelHistoryFetches(all: Boolean) {
        val fetches = synchronized(historyFetches) {
            historyPageSizes.clear()
            historyFetches.values.filter { all || it.generation != null }
        }
        for (fetch in fetches) {
            fetch.job.cancel()
        }
    }

    /**
     * Returns the current epoch so the caller compares later batches against it.
     */
    suspend fun flushReadReceipts(ids: ArrayList<String>, epoch: Int): Int {
        if (connectionEpoch == epoch) {
            sendReadReceipts(ids)
        } else {
            ids.clear()
        }
        return connectionEpoch
    }

    fun connect(session: Session) {
        // While reconnectNotBefore lies ahead, connect only schedules a retry.
        if (reconnectNotBefore - elapsedClock() > 0L) {
            scheduleReconnect(session)
            return
        }
        disconnect()
        val generation = syncState.nextGeneration()
        syncState.setStatus(ConnectionStatus.Connecting)
        syncState.setError(null)
        // Low power is used only when the chat is hidden and the app is not active.
        val useLowPower = !chatVisible && !isAppActive()
        lowPower = useLowPower
        var opened: SocketConnection? = null
        try {
            opened = connector.connect(session, SessionSocketListener(this, session, generation), useLowPower)
        } catch (e: SyncException) {
            syncState.setStatus(ConnectionStatus.Offline)
            syncState.setError(SyncError(e.code, e.message))
            scheduleReconnect(session)
        }
        connection = opened
    }

    fun failPending(messageId: String, reason: String, kind: FailureKind) {
        // Removes the pending send and records the failure; the opId is null when the send was not
        // being tracked.
        val pending = awaitingAcceptance.remove(messageId)
        val account = accountKey ?: return
        scope.launch {
            store.failSend(account, messageId, pending?.opId, reason, kind)
        }
    }

    suspend fun sendReadReceipts(ids: ArrayList<String>) {
        val account = accountKey ?: return
        if (ids.isEmpty()) return
        // The list is copied and cleared before the store write, so a failed write is reported but
        // the ids are not kept for another try.
        val batch = ids.toList()
        ids.clear()
        if (!store.markReadReceiptsSent(account, batch)) {
            reportStoreFailure()
        }
    }

    /**
     * Signs out fully: unlike disconnect it also cancels fetches with a null generation and clears
     * the session, account, peer filter, published state and reaction bookkeeping.
     */
    fun reset() {
        disconnect()
        cancelHistoryFetches(true)
        session = null
        accountKey = null
        allowedPeers = null
        suspended = false
        reconnectDelay = 1000L
        syncState.nextGeneration()
        syncState.mutableState.value = SyncState()
        unreadReactions.clear()
        reactionReadsInFlight.clear()
    }

    fun isStale(accountKey: String, generation: Long?): Boolean {
        // Evaluates as (generation given and not current) or account changed; with a null
        // generation only the account is compared. Example: generation 5 while 6 is current is
        // stale even for the same account.
        return generation != null && !syncState.isCurrent(generation) || this.accountKey != accountKey
    }

    // The names and members the other files use (ChatEventHandler, MessageBatch, the jobs).
    @JvmField var handshakeJob: Job? = null
    @JvmField var historyJob: Job? = null
    @JvmField var readyAt = 0L
    @JvmField @Volatile var lastOnlineAt = 0L
    @JvmField var throttleCount = 0
    @JvmField var syncRunning = false
    @JvmField var syncQueued = false
    @JvmField @Volatile var signedOut = false
    @JvmField val rateLimitDelay = 30000L
    /**
     * Aliases returning the same objects as store and syncState; stopped mirrors suspended.
     */
    val api: MessageStore get() = store
    val messageStore: MessageStore get() = store
    val stateStore: SyncStateHolder get() = syncState
    val stopped: Boolean get() = suspended
    val isActive: Boolean get() = isAppActive()

    fun flushOutbox() = drainOutbox()

    fun flushPendingState() = requeueInFlight()

    fun scheduleBackfillNow() = startBackfill(syncState.generation)
    fun reconnect() = reconnectNow()
    fun restartSync() = requestSync(syncState.generation)

    /**
     * Calls fetchPages directly, so it neither joins nor registers a shared fetch in
     * historyFetches.
     */
    suspend fun sendMessageWithRetry(accountKey: String, session: Session, peer: String, generation: Long?, background: Boolean, backfill: List<String> = emptyList()) =
        fetchPages(accountKey, session, peer, generation, background, backfill)

    suspend fun checkConnectionStall(session: Session, generation: Long, retry: Boolean) = checkConnection(session, generation, retry)

    /** While [generation] is current, expires overdue sends and acks every 5 s and drains the outbox. */
    fun resendPending(generation: Long) {
        scope.launch {
            while (syncState.isCurrent(generation)) {
                delay(5000L)
                if (!syncState.isCurrent(generation)) break
                // Expiry is skipped for a round while the socket still has queued bytes, since
                // those deadlines were just extended.
                if (!holdInFlightDeadlines(generation, clock())) {
                    expireUnacceptedSends(generation)
                    expireOpAcks(generation)
                    expireReadAcks(generation)
                }
                drainOutbox()
            }
        }
    }

    val syncMutex: Mutex get() = mutex

    /**
     * Static entry points that forward to the engine or to retryDelay.
     */
    companion object {
        @JvmStatic
        fun backoffDelay(attempt: Int) = retryDelay(attempt)

        @JvmStatic
        fun scheduleBackfillNow(engine: ChatSyncEngine) = engine.scheduleBackfillNow()

        @JvmStatic
        suspend fun flushReadAcks(engine: ChatSyncEngine) = engine.flushAcks()

        /**
         * Operation kinds that wait for an operation ack when the server has op-ack-v1.
         */
        val OP_ACK_KINDS: Set<String> = setOf("edit", "react", "delete")
        val AUTH_ERROR_CODES: Set<String> = setOf("auth_failed", "auth_required", "unknown_token")

        /**
         * Logs the peer only as the first 4 bytes of its SHA-256 hash, 8 hex digits, instead of
         * the login itself.
         */
        fun logHistoryFailure(peer: String, code: String, limit: Int, permanent: Boolean) {
            val digest = MessageDigest.getInstance("SHA-256").digest(peer.toByteArray(Charsets.UTF_8))
            Log.w(
                "MeltadorSync",
                "history fetch failed: peer#" + digest.take(4).joinToString("") { "%02x".format(it) } +
                    " code=" + code + " limit=" + limit + " permanent=" + permanent
            )
        }

        /** Exponential backoff capped at five minutes, with up to 25% jitter. */
        fun retryDelay(attempt: Int): Long {
            // The shift stops at 6, so base is 1000 << attempt up to 64000. Example: attempt 3
            // gives base 8000 and a result from 8000 to 10000; attempt 0 gives 1000 to 1250;
            // attempt 6 or more gives 64000 to 80000.
            val base = min(1000L shl min(attempt, 6), 300000L)
            return Random.nextLong(base / 4 + 1L) + base
        }
    }
}
