/*
 * Decides whether one stored message should raise a notification. A delivery record is inserted
 * first, then the message and its conversation are loaded. A qualifying message is claimed through
 * the delivery DAO and becomes a candidate only when that claim returns 1. Any other message is
 * marked delivered and yields null.
 */
package app.sync

private class MessageFetch(
    private val store: MessageStore,
    private val accountKey: String,
    private val folder: String,
    private val peer: String,
    private val flag: Boolean
) {
    suspend fun fetch(): NotificationCandidate? {
        val now = store.clock()
        val deliveryDao = store.database.deliveryDao()
        deliveryDao.insertIfAbsent(DeliveryRecord(now, accountKey, folder, peer))
        val message = store.database.messageDao().loadMessage(accountKey, folder, peer)
        val conversation = store.database.conversationDao().getConversation(accountKey, folder)

        // Without a conversation row the watermark is 0, so every message with a positive
        // timestamp passes the read check.
        val readWatermark = conversation?.readWatermarkTs ?: 0L
        return if (message != null &&
            !flag &&
            !message.mine &&
            !message.silent &&
            message.deletedAt == null &&
            message.delivery < 4 &&
            message.timestamp > readWatermark &&
            !message.text.isBlank()
        ) {
            // The alert cutoff lies one minute before now; for example, now 1,000,000 gives
            // 940,000.
            val delivered = deliveryDao.deliverIfNotAlreadyFinished(
                timestamp = now,
                accountKey = accountKey,
                peer = folder,
                messageId = peer,
                alertCutoff = now - 60_000L
            )

            if (delivered == 1) {
                NotificationCandidate(
                    timestamp = message.timestamp,
                    accountKey = accountKey,
                    conversation = folder,
                    messageId = peer,
                    author = message.author,
                    body = message.text
                )
            } else {
                null
            }
        } else {
            deliveryDao.markDelivered(
                deliveryState = 3,
                deliveredAt = now,
                accountKey = accountKey,
                peer = folder,
                messageId = peer
            )
            null
        }
    }
}
