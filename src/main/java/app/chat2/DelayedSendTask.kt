/*
 * Sends one message through the engine's retry path, tracking its receipt and not queuing it if
 * sending fails, then requests an immediate backfill.
 */
package app.chat2

private class DelayedSendTask(
    private val client: ChatSyncEngine,
    private val chatId: String,
    private val item: CloudSession,
    private val label: String,
    private val delayMs: Long,
) {
    suspend fun run() {
        ChatSyncEngine.sendMessageWithRetry(client, chatId, item, label, delayMs, queueOnFailure = false, trackReceipt = true)
        ChatSyncEngine.scheduleBackfillNow(client)
    }
}
