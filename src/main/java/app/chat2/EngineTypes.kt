/*
 * Maps the sync engine's vocabulary onto the classes that hold the data. It does so through type
 * aliases, extension properties that rename fields, copy helpers that change chosen fields, and
 * thin forwarders to the store, helpers and controller. SendThrottle is a fixed-window rate
 * limiter, and awaitQueueBelow polls the socket's outgoing queue. onMain and the updateTransfer
 * overload cast untyped Java job objects to the function types that withContext and the controller
 * take.
 */
package app.chat2

import app.common.AppHelpers
import app.sync.MessageEntity
import app.sync.MessagePayload
import app.sync.MessageStore
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow

// Names the sync engine uses for the classes that hold these roles, and the engine's own small values.

typealias Session = CloudSession
typealias SyncStateHolder = RateLimiter
typealias ConnectionFactory = ChatEventHandler
typealias ChatRepository = ChatController
typealias SocketConnection = SignalClient
typealias SessionSocketListener = MessageBatch
typealias SyncException = CloudException
typealias ConnectionStatus = ConnectionState
typealias HistoryResult = MergeOutcome
typealias SyncCandidate = Candidate
typealias PendingSend = InFlightOp
typealias PendingReadAck = ReadAckWait
typealias PendingOpAck = OperationAckWait
typealias InboundEvent = SyncEvent
typealias Peer = CloudUser
/**
 * PendingOpAck and PendingRequest both name OperationAckWait, and MessageRewrite names
 * CloudSession just as Session does, so each pair is the same type.
 */
typealias PendingRequest = OperationAckWait
typealias MessageRewrite = CloudSession

/**
 * A sync error is a CloudFailure whose last constructor argument is always 0.
 */
fun SyncError(code: String, message: String? = null, peer: String? = null) = CloudFailure(code, message, peer, 0)

fun SyncState() = Snapshot()

data class QueuedAck(val peer: String, val id: String, val read: Boolean)

data class IncomingResult(val peer: String, val messageId: String, val notify: Boolean)

typealias HistoryFetch = ConversationState

@Suppress("UNCHECKED_CAST")
val ConversationState.job: Deferred<HistoryResult> get() = origin as Deferred<HistoryResult>
val ConversationState.generation: Long? get() = lastSeen
val ConversationState.background: Boolean get() = muted
@Suppress("UNCHECKED_CAST")
val ConversationState.backfill: Set<String> get() = ids as Set<String>

/** Spaces frames out: at most [limit] per [windowMs], waiting for the next window when spent. */
class SendThrottle(private val limit: Int = 20, private val windowMs: Long = 1000L) {
    @JvmField var windowStartedAt = 0L
    @JvmField var sentInWindow = 0

    suspend fun acquire() {
        while (true) {
            val now = System.currentTimeMillis()
            // With windowStartedAt starting at 0, the very first call always opens a window, and
            // later calls open a new one once windowMs has passed.
            if (now - windowStartedAt >= windowMs) {
                windowStartedAt = now
                sentInWindow = 0
            }
            if (sentInWindow < limit) {
                sentInWindow++
                return
            }
            // Sleeps until the current window ends and then loops to open a new one; with the
            // defaults, a 21st call made 300 ms into a window waits 700 ms.
            delay(windowStartedAt + windowMs - now)
        }
    }
}

fun RateLimiter.nextGeneration(): Long = reset()

fun RateLimiter.clearError(error: CloudFailure) = clearCurrent(error)

fun RateLimiter.reportStoreFailure() = markLoaded()

val RateLimiter.mutableState: MutableStateFlow<Snapshot> get() = state

val Snapshot.capabilities: Set<*> get() = serverCaps
val Snapshot.status: ConnectionState get() = link
val Snapshot.historyError: CloudFailure? get() = failure

/**
 * Only reactionEvents, subscribedPeer and failure can change, and every other field is carried
 * over. An explicit null clears subscribedPeer or historyError, because null here is a value, not
 * a marker for keeping the field.
 */
fun Snapshot.copy(
    pendingReactions: Map<*, *> = reactionEvents,
    subscribedPeer: String? = this.subscribedPeer,
    historyError: CloudFailure? = failure,
) = Snapshot(link, serverCaps, typingPeers, callablePeers, pendingReactions, subscribedPeer, reminderIds, historyError, degraded, storeFailed)

/**
 * Each of these three copies changes only the deadline and keeps every other field as it is.
 */
fun InFlightOp.copy(deadline: Long = this.deadline) = InFlightOp(opId, peer, generation, deadline, attempts)

fun ReadAckWait.copy(deadline: Long = this.deadline) = ReadAckWait(opId, peer, generation, deadline, attempts)

fun OperationAckWait.copy(deadline: Long = this.deadline) = OperationAckWait(opId, peer, kind, messageId, deadline, attempts)

val Candidate.lastActivity: Long get() = previewTimestamp

@Suppress("UNCHECKED_CAST")
val CloudUser.reactions: List<CloudReactionEvent> get() = reactionEvents as List<CloudReactionEvent>

val SyncEvent.messageId: String? get() = id
val SyncEvent.type: String get() = kind
val SyncEvent.seq: Long get() = sequence
val SyncEvent.ts: Long? get() = timestamp
val SyncEvent.fromSelf: Boolean get() = self
val SyncEvent.senderName: String? get() = by
val SyncEvent.readerTs: Long? get() = readAt
val SyncEvent.readerName: String? get() = via

/**
 * toAccountKey and buildSessionKey return the same string, while pushKey comes from
 * AppHelpers.hashSessionKey instead.
 */
fun CloudSession.toAccountKey(): String = AppHelpers.buildSessionKey(this)

fun CloudSession.pushKey(): String = AppHelpers.hashSessionKey(this)

fun CloudSession.buildSessionKey(): String = AppHelpers.buildSessionKey(this)

/** One page of a conversation's history (the REST call, off the main thread, suspended until it answers). */
suspend fun HistoryClient.fetchPage(session: CloudSession, peer: String, limit: Int, before: Long?, beforeId: String?): HistoryPage =
    kotlinx.coroutines.withContext(kotlinx.coroutines.Dispatchers.IO) { fetchHistory(session, peer, limit, before, beforeId) } as HistoryPage

fun CloudMessage.toEntity(accountKey: String): MessageEntity = AppHelpers.toMessageRecord(this, accountKey)

val CloudMessage.deleted: Boolean get() = deletedAt != null

/**
 * Both are null for a page with no messages; otherwise they are the smallest and largest ts,
 * whatever order the messages arrive in.
 */
val HistoryPage.oldestTs: Long? get() = messages.minOfOrNull { it.ts }
val HistoryPage.newestTs: Long? get() = messages.maxOfOrNull { it.ts }

/** History pages carry no sync cursor or server time. */
val HistoryPage.cursor: String? get() = null
val HistoryPage.serverTime: Long? get() = null

/**
 * A missing author reads as the empty string, never null.
 */
val MessagePayload.name: String get() = author.orEmpty()
val MessagePayload.ts: Long get() = timestamp
val MessagePayload.imageUrl: String? get() = imageDataUrl
val MessagePayload.voiceUrl: String? get() = voiceDataUrl
val MessagePayload.voiceDuration: Int? get() = voiceDurationSec

/** Waits while the socket still has [bytes] or more queued; no socket counts as an empty queue. */
suspend fun awaitQueueBelow(connection: SignalClient?, bytes: Long) {
    // Polls every 50 ms; a null connection or socket counts as 0 queued bytes, so a limit of 0 or
    // below never lets the loop end.
    while ((connection?.socket?.queueSize() ?: 0L) >= bytes) delay(50L)
}

/** Runs one of the controller's Java jobs (a suspend block on a CoroutineScope) on the main thread. */
@Suppress("UNCHECKED_CAST")
suspend fun onMain(job: Any) {
    // The caller suspends until the job has run on the main dispatcher, and the job's result is
    // dropped.
    kotlinx.coroutines.withContext(kotlinx.coroutines.Dispatchers.Main, job as suspend kotlinx.coroutines.CoroutineScope.() -> Any?)
}

typealias ItemSnapshot = IncomingMessage

val IncomingMessage.peerId: String get() = from
val IncomingMessage.body: String get() = text
val IncomingMessage.opId: String? get() = author
val IncomingMessage.type: String get() = kind
val IncomingMessage.audio: CloudVoice? get() = voice
val IncomingMessage.sender: CloudForward? get() = forwardedFrom

typealias ImportKind = MessageStatus

suspend fun MessageStore.updateReceipt(id: String, nextAttemptAt: Long, lastError: String?, attempts: Int) = reschedule(id, nextAttemptAt, lastError, attempts)

suspend fun MessageStore.saveRecord(accountKey: String, peer: String, messageId: String, text: String, ts: Long) = applyEdit(accountKey, peer, messageId, text, ts)

/** The Java transfer-state lambdas (app.ui.Callback, StateMapper) as the change updateTransfer takes. */
@Suppress("UNCHECKED_CAST")
fun ChatController.updateTransfer(key: String, change: Function1<*, *>) = updateTransfer(key, change as (app.chat.TransferState) -> app.chat.TransferState)
