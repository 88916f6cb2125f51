/*
 * Looks up the user key's pending operation, updates the pending state with this kind, peer and
 * user key, then clears attachments of the operation's message.
 */
package app.sync

class ConversationStateSyncer(
    private val store: MessageStore,
    private val userKey: String,
    private val peer: String,
    private val kind: Int,
) {
    suspend fun run() {
        val pending = store.database.pendingOpDao().findPendingOp(userKey) ?: return
        store.database.pendingOpDao().updateState(kind, peer, userKey)
        val id = pending.messageId ?: return
        val group = store.database.messageDao()
        group.clearMessageAttachments(accountKey = pending.accountKey, peer = pending.peer, messageId = id)
    }
}
