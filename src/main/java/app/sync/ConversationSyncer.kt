/*
 * Drops the account's stored pending operation, then deletes matching messages within the optional
 * since and until bounds and refreshes that conversation.
 */
package app.sync

class ConversationSyncer(
    private val store: MessageStore,
    private val accountKey: String,
    private val peer: String?,
    private val kind: ImportKind,
    private val since: Long?,
    private val until: Long?,
) {
    suspend fun run() {
        val pending = store.database.pendingOpDao().findPendingOp(accountKey)
        // The stored operation is dropped whether or not one was found.
        store.database.pendingOpDao().deleteByKey(accountKey)
        // The constructor's peer takes precedence over the operation's message id; for example,
        // peer null and messageId "m1" gives target "m1". With neither, nothing is deleted.
        val target = peer ?: pending?.messageId ?: return
        if (pending == null) return
        val peerId = pending.peer ?: return
        store.database.messageDao().deleteByQuery(
            scope = kind.ordinal,
            afterSeq = since,
            beforeSeq = until,
            accountKey = pending.accountKey,
            groupId = peerId,
            peerId = target,
        )
        store.database.messageDao().refreshConversation(pending.accountKey, peerId, target)
    }
}
