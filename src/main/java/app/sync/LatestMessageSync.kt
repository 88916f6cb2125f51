/*
 * Writes a conversation's full message list together with its preview. The newest undeleted
 * message feeds the preview, and the list then replaces the stored messages. Positive retry delay
 * and interval values are applied, and forceSync decides whether the conversation is pinned or
 * unpinned.
 */
package app.sync

private class LatestMessageSync(
    private val messages: List<MessageEntity>,
    private val store: MessageStore,
    private val accountKey: String,
    private val peer: String,
    private val timestamp: Long,
    private val retryDelay: Long,
    private val interval: Long,
    private val forceSync: Boolean,
    private val maxAge: Long,
    private val folder: String
) {
    suspend fun sync() {
        // Soft-deleted messages are skipped. With an empty list, or one holding only deleted
        // messages, latest is null, so the preview fields go null and lastTs falls back to 0.
        val latest = messages.filter { it.deletedAt == null }.maxByOrNull { it.timestamp }
        store.database.conversationDao().upsertPreview(
            accountKey = accountKey,
            peer = peer,
            preview = latest?.author,
            snippet = latest?.text,
            mediaKind = latest?.let(store::mediaKindOf),
            lastTs = latest?.timestamp ?: 0L,
            now = timestamp
        )
        store.database.messageDao().replaceForConversation(accountKey, peer, messages)
        if (retryDelay > 0L) {
            store.database.messageDao().setDelayedAt(accountKey, peer, retryDelay)
            store.database.conversationDao().setDelayedAt(accountKey, peer, retryDelay, timestamp)
        }
        if (interval > 0L) {
            store.database.messageDao().setPurgeAfter(accountKey, peer, interval)
        }
        if (forceSync) {
            store.database.conversationDao().pin(accountKey, peer, interval, maxAge, folder, timestamp)
        } else {
            store.database.conversationDao().unpin(accountKey, peer, interval, maxAge, folder, timestamp)
        }
    }
}
