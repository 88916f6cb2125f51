/*
 * Stores one message into a conversation and refreshes the conversation preview. Because the class
 * is a suspending function object, it can be queued and run through invoke.
 */
package app.sync

internal class MessageSetSync(
    private val store: MessageStore,
    private val accountKey: String,
    private val folder: String,
    private val message: MessageEntity,
    private val timestamp: Long,
    private val touchUnread: Boolean,
    private val mode: Int = 1
) : suspend () -> Unit {
    override suspend fun invoke() = sync()

    suspend fun sync() {
        val receiptState = store.database.messageDao().replaceForConversation(accountKey, folder, listOf(message))
        // Only mode 0 derives the media kind from the message; the default mode 1, and any other
        // value, records "call".
        store.database.conversationDao().upsertPreview(
            accountKey = accountKey,
            peer = folder,
            preview = message.author,
            snippet = message.text,
            mediaKind = if (mode == 0) store.mediaKindOf(message) else "call",
            lastTs = message.timestamp,
            now = timestamp
        )
        if (touchUnread && message.messageId in receiptState) {
            store.database.conversationDao().renewPreviewLease(accountKey, folder, 0L, timestamp)
        }
    }
}
