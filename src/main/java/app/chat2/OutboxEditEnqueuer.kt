/*
 * Applies a message edit locally and queues it for delivery. The new text is saved to the message
 * store first. A pending "edit" row is then upserted, the sync engine is asked to backfill, and a
 * one-time outbox job that needs a network connection is enqueued with WorkManager.
 */
package app.chat2

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import androidx.work.Constraints
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonObject
import net.meltador.android.cloud.CloudOutboxWorker
import java.util.UUID
import app.sync.upsert

class OutboxEditEnqueuer(
    private val client: ChatController,
    private val chatId: String,
    private val channel: String,
    private val messageId: String,
    private val newText: String,
    private val sentAt: Long,
    completion: Continuation<*>? = null,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = enqueue()

    suspend fun enqueue() {
        val store = client.messageStore
        store.saveRecord(chatId, channel, messageId, newText, sentAt)
        // The random UUID suffix gives every edit its own id, so two edits of the same message are
        // stored as separate rows. Neither upsert overwrites the other.
        val opId = "edit:${messageId}:${UUID.randomUUID()}"
        store.runSafely {
            // The payload holds only the new text, for example {"text":"hi"}. sentAt fills two of
            // the positional slots.
            store.database.pendingDao().upsert(
                PendingOperationEntity(
                    id = opId,
                    chatId = chatId,
                    peer = channel,
                    type = "edit",
                    messageId = messageId,
                    payloadJson =
                        buildJsonObject { put("text", JsonPrimitive(newText)) }
                            .toString(),
                    0,
                    sentAt,
                    null,
                    0,
                    null,
                    0L,
                    sentAt,
                ),
            )
        }
        // The backfill is requested only after the pending row has been written.
        ChatSyncEngine.scheduleBackfillNow(client.syncEngine)
        // The outbox worker delivers the queued edit once a network connection is available.
        val constraints = Constraints.Builder()
            .setRequiredNetworkType(NetworkType.CONNECTED)
            .build()
        val request = OneTimeWorkRequest.Builder(CloudOutboxWorker::class.java)
            .setConstraints(constraints)
            .build()
        // With KEEP, an outbox job of the same unique name that is still pending or running stays
        // in place, and this request is dropped.
        WorkManager.getInstance(client.context)
            .enqueueUniqueWork("meltador-outbox", ExistingWorkPolicy.KEEP, request)
    }
}
