package app.chat2

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.update
import app.sync.update

// The jobs ChatEventHandler.dispatchEvent and MessageBatch launch on the engine's scope for inbound frames.

/** On `ready`: fetches the open chat's history for the new connection. */
class ReadyHistoryJob(private val engine: ChatSyncEngine, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val peer = engine.activePeer ?: return
        val session = engine.session ?: return
        val account = engine.accountKey ?: return
        engine.fetchHistory(account, session, peer, engine.syncState.generation, false, notifyGiveUp = true)
    }
}

/** The roster of `ready`, `users` or `roster`: stored as the account's conversations. */
class SyncAllEntries(private val engine: ChatSyncEngine, private val accountKey: String, private val users: List<CloudUser>, private val signal: MessageBatch, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (!signal.isCurrent()) return
        if (!engine.store.saveRoster(accountKey, users)) engine.reportStoreFailure()
    }
}

/** One page of the server's event log: applied in order, then the next page is asked for. */
class SyncPageJob(private val page: SyncPage, private val engine: ChatSyncEngine, private val accountKey: String, private val generation: Long, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        engine.syncRunning = true
        try {
            for (event in page.events) {
                if (!engine.syncState.isCurrent(generation)) return
                val result = engine.applyInboundEvent(accountKey, event) ?: continue
                if (result.notify) engine.fetchPeer(generation, result.peer)
            }
            engine.store.updateSyncCursor(accountKey, System.currentTimeMillis(), page.cursor.toString(), page.events.size)
            if (page.more) {
                engine.connection?.sendSync(page.cursor)
                return
            }
        } finally {
            if (!page.more || !engine.syncState.isCurrent(generation)) engine.syncRunning = false
        }
        if (engine.syncQueued) {
            engine.syncQueued = false
            engine.requestSync(generation)
        }
    }
}

/** A peer's delivery or read receipt for one of this account's messages. */
class ResumeReceiptJob(
    private val engine: ChatSyncEngine,
    private val accountKey: String,
    private val receipt: IncomingReceipt,
    private val status: MessageStatus,
    private val readTs: Long?,
    private val deliveredTs: Long?,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val store = engine.store
        store.updateStatus(accountKey, receipt.from, receipt.messageId, status)
        if (deliveredTs != null) store.markDelivered(accountKey, receipt.from, deliveredTs)
        if (receipt.read && readTs != null) store.markReadByPeer(accountKey, receipt.from, readTs, receipt.readAt ?: 0L, receipt.via)
    }
}

/** `read-accepted` with an id: the read receipt for that message is settled. */
class AckJob(private val engine: ChatSyncEngine, private val accountKey: String, private val messageId: String, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (!engine.store.markReadReceiptsSent(accountKey, listOf(messageId))) engine.reportStoreFailure()
    }
}

/** `read-accepted` without an id: the peer's read operations waiting for it are done. */
class DeleteJob(private val waits: List<ReadAckWait>, private val engine: ChatSyncEngine, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        for (wait in waits) engine.store.updateOperation(wait.opId, MessageStatus.Accepted)
    }
}

/** `read-sync`: this account read the chat on another device. */
class ReceiptJob(private val engine: ChatSyncEngine, private val accountKey: String, private val sync: ReadSync, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        engine.store.markReadLocally(accountKey, sync.peer, sync.readTs)
        engine.store.clearUnreadThrough(accountKey, sync.peer, sync.readTs)
        engine.chats.markConversationRead(sync.peer)
    }
}

/** `unread`: a peer has messages waiting; the open chat is read at once, otherwise they are announced and fetched. */
class ContactUpdateJob(
    private val engine: ChatSyncEngine,
    private val accountKey: String,
    private val unread: Unread,
    private val chatOpen: Boolean,
    private val signal: MessageBatch,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (!signal.isCurrent()) return
        engine.fetchPeer(engine.syncState.generation, unread.from)
        // The server's count is what the chat list shows for the peer.
        if (!chatOpen) engine.chats.database.update("UPDATE conversations SET unread = ? WHERE accountKey = ? AND peer = ?", unread.count, accountKey, unread.from)
        if (chatOpen) {
            engine.markRead(unread.from)
        } else if (unread.count > 0 && unread.text != null) {
            val name = engine.chats.displayNameFor(unread.from) ?: unread.from
            val ts = unread.ts ?: System.currentTimeMillis()
            engine.chats.preferences.dispatch(CloudUnreadNotification(accountKey, unread.from, "unread-$ts", name, unread.text, ts, false))
        }
    }
}

/** Ends a peer's typing indicator when no new start arrives in time. */
class TypingExpiryCoroutine(private val store: RateLimiter, private val generation: Long, private val peer: String, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        delay(TYPING_TIMEOUT_MS)
        if (!store.isCurrent(generation)) return
        store.pendingJobs.remove(peer)
        store.state.update { Snapshot.copy(it, null, null, it.typingPeers - peer, null, null, null, null, null, null, false, 1019) }
    }

    companion object {
        const val TYPING_TIMEOUT_MS = 6000L
    }
}

/** `presence`: a contact came online or left; the roster and its stored last-seen time follow. */
class PresenceJob(private val engine: ChatSyncEngine, private val accountKey: String, private val peer: String, private val online: Boolean, private val lastSeen: Long?, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        engine.chats.state.update { state ->
            @Suppress("UNCHECKED_CAST")
            val users = (state.users as List<CloudUser>).map { u -> if (u.login == peer) CloudUser.copy(u, null, online, false, null, 3074) else u }
            CloudState.copy(state, null, null, null, users, false, null, null, null, 0L, null, false, null, null, null, null, state.botActions, null, null, null, null, 0, 0, null, null, false, false, null, null, null, null, false, Int.MAX_VALUE - 8)
        }
        kotlinx.coroutines.withContext(kotlinx.coroutines.Dispatchers.IO) { app.sync.BooleanUpdateTask(engine.store.database.conversationDao(), online, lastSeen, System.currentTimeMillis(), accountKey, peer).call() }
    }
}
