package app.chat2

private class RetryBackoffTask(
    private val client: ChatSyncEngine,
    private val entry: InFlightOp,
    private val chatId: String,
    private val messageId: String,
    private val type: String,
) {
    suspend fun run() {
        // The backoff uses attempts + 1, so the wait is based on the attempt after the one
        // recorded; chatId is stored as lastError.
        client.api.updateReceipt(
            id = entry.opId,
            nextAttemptAt = client.clock() +
                ChatSyncEngine.backoffDelay(entry.attempts + 1),
            lastError = chatId,
            attempts = 1,
        )
        // The message is marked Queued again.
        client.api.updateStatus(messageId, entry.peer, type, ImportKind.Queued)
    }
}
