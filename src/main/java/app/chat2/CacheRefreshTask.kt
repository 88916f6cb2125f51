/*
 * Refreshes a conversation's cache from a CloudUser snapshot and, unless forced, backfills history
 * and refreshes the conversation to its newest stored message. The refresh runs through the
 * engine's api store. A false result hands control to handleSyncFailure and stops. A missing
 * lastSyncedAt falls back to the engine clock, both for the refresh window and for the history
 * threshold.
 */
package app.chat2

import app.sync.RefreshCacheCoroutine

internal class CacheRefreshTask(
    private val engine: ChatSyncEngine,
    private val key: String,
    private val info: CloudUser,
    private val force: Boolean,
    private val batch: MessageBatch
) {
    suspend operator fun invoke() {
        val syncedAt = info.lastSyncedAt
        val name = info.conversationId
        val store = engine.api
        val since = syncedAt ?: engine.clock()
        // A forced refresh passes a limit of 0; otherwise the unread count is the limit, e.g. 5
        // unread messages give a limit of 5.
        val limit = if (force) 0 else info.unreadCount
        val now = store.clock()
        val refreshed = store.runSafely(
            RefreshCacheCoroutine(
                store,
                key,
                name,
                info.lastMessageId,
                since,
                now,
                limit,
                null
            )
        )
        if (!refreshed) {
            engine.handleSyncFailure()
            return
        }
        if (force) {
            return
        }
        val lastMessageId = info.lastMessageId
        if (lastMessageId.isNullOrBlank()) {
            return
        }
        // Fetch history when the locally stored latest message is older than the sync point.
        val threshold = syncedAt ?: engine.clock()
        val cursor = store.latestMessage(key, name)
        if (cursor == null || cursor.timestamp < threshold) {
            engine.fetchHistory(
                key,
                batch.target as MessageRewrite,
                name,
                batch.since,
                false
            )
        }
        // The store is read again rather than reusing cursor, so the refresh uses whatever the
        // store holds after any history fetch.
        val latest = store.latestMessage(key, name)
        if (latest != null) {
            engine.refreshConversation(key, name, latest.messageId, false)
        }
    }
}
