/*
 * Resets the delivery receipt for a chat to the current clock, then looks up that chat's pending
 * row. If the row has a message id, the message's status is set to Queued. A backfill is requested
 * in every case.
 */
package app.chat2

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import app.sync.findById
internal class PendingMessageFlusher(private val client: ChatSyncEngine, private val chatId: String, completion: Continuation<*>? = null) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = run()

    /**
     * This operator overload lets the task run directly, with no coroutine scope.
     */
    suspend operator fun invoke() = run()

    suspend fun run() {
        client.api.updateReceipt(chatId, client.clock(), null, 0)
        val accountId = client.accountKey
        // With no account key, only the status update is skipped. The receipt update and the
        // backfill still run.
        if (accountId != null) {
            val pending = client.api.database
                .pendingDao()
                .findById(chatId)
            // A missing pending row, or one with no message id, also skips only the status update.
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
