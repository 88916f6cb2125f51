/*
 * Reschedules one failed in-flight operation. Its receipt gets a next attempt time based on the
 * backoff delay, and the message's status goes back to Queued.
 */
package app.chat2

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class RetryBackoffTask(
    private val client: ChatSyncEngine,
    private val entry: InFlightOp,
    private val chatId: String,
    private val messageId: String,
    private val type: String,
    completion: Continuation<*>? = null,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = run()

    suspend fun run() {
        // The backoff uses attempts + 1, the count that includes this failure. For example, an
        // entry with 2 attempts waits backoffDelay(3).
        client.api.updateReceipt(
            id = entry.opId,
            nextAttemptAt = client.clock() +
                ChatSyncEngine.backoffDelay(entry.attempts + 1),
            lastError = chatId,
            attempts = 1,
        )
        client.api.updateStatus(messageId, entry.peer, type, ImportKind.Queued)
    }
}
