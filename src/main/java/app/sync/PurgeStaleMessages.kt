/*
 * Hands a peer's message data to the store's DAOs in three scopes: listed ids, messages without
 * pending operations, or every row, with the last two returning the ids they gathered.
 */
package app.sync

internal suspend fun purgeStaleMessages(
    db: MessageStore,
    accountKey: String,
    peer: String,
    messageIds: List<String>,
) {
    // Pending operations go before message rows, and both calls get the same account, peer and id
    // list.
    db.pendingOpDao.deleteClientIdsFor(accountKey, peer, messageIds)
    db.messageDao.deleteIdsFor(accountKey, peer, messageIds)
}

internal suspend fun purgeStaleMessagesUnsent(
    db: MessageStore,
    accountKey: String,
    peer: String,
): List<String> {
    // Ids of the peer's messages that have no pending operation queued
    val ids = db.messageDao.idsWithoutPendingOpsFor(accountKey, peer)
    // ids is read before deleteTextIn and pruneMessages run, so it reflects the state prior to
    // them.
    db.messageDao.deleteTextIn(accountKey, peer)
    db.conversationDao.pruneMessages(accountKey, peer, db.clock.now())
    return ids
}

internal suspend fun purgeStaleMessagesAll(
    db: MessageStore,
    accountKey: String,
    peer: String,
): List<String> {
    // Client ids are captured before the calls below, which take no id filter.
    val ids = db.messageDao.clientIdsFor(accountKey, peer)
    db.messageDao.deleteAllFor(accountKey, peer)
    db.pendingOpDao.deleteFor(accountKey, peer)
    db.conversationDao.deleteDeliveries(accountKey, peer)
    db.notificationDeliveryDao.rewrite(accountKey, peer)
    db.syncStateDao.rewrite(accountKey, peer)
    return ids
}
