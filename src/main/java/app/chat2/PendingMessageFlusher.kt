package app.chat2

private class PendingMessageFlusher(private val client: ChatSyncEngine, private val chatId: String) {
    suspend fun run() {
        // Makes the receipt due now, with no error and zero attempts.
        client.api.updateReceipt(chatId, client.clock(), null, 0)
        val accountId = client.accountKey
        // The status is reset only with an account key and a pending row that has a message id;
        // the backfill is scheduled either way.
        if (accountId != null) {
            val pending = client.api.database
                .pendingDao()
                .findById(chatId)
            if (pending != null) {
                val messageId = pending.messageId
                if (messageId != null) {
                    client.api.updateStatus(
                        accountId,
                        pending.peer,
                        messageId,
                        ImportKind.Queued,
                    )
                }
            }
        }
        ChatSyncEngine.scheduleBackfillNow(client)
    }
}
