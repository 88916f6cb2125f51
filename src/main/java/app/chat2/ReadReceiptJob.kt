/*
 * Marks a conversation with a peer as read: sets its stored status to 0 in a transaction, marks
 * messages read up to Long.MAX_VALUE, updates the chat list, queues a "read" pending operation,
 * then requests a sync and refreshes state.
 */
package app.chat2

import app.support.executeInTransaction
import app.sync.PendingOperationEntity
import app.sync.UpdateMessageStatusJob
import kotlinx.coroutines.CoroutineScope

class ReadReceiptJob(private val repository: ChatSyncEngine, private val sessionId: String, private val peer: String) : suspend (CoroutineScope) -> Unit {
    @Suppress("WMA_WASTEFUL_MUTATION_ACROSS_SUSPENSION")
    override suspend fun invoke(scope: CoroutineScope) {
        val now = repository.clock()
        val store = repository.messageStore
        val dao = store.database.conversationDao()
        val updatedAt = store.clock()
        executeInTransaction(dao.database, UpdateMessageStatusJob(0, updatedAt, dao, sessionId, peer))
        store.markReadUpTo(sessionId, peer, Long.MAX_VALUE)
        repository.chats.markConversationRead(peer)
        // The id comes from session and peer, so repeated reads of one conversation upsert the
        // same row, e.g. "read:s1:bob".
        val entity = PendingOperationEntity(("read:" + sessionId) + ":" + peer, sessionId, peer, "read", null, "{}", 0, now, null, 0, null, 0L, now)
        store.runInTransaction { store.upsertPendingOperation(entity) }
        repository.requestSync(peer, shouldDoHealthCheck = true)
        repository.refreshState()
    }
}
