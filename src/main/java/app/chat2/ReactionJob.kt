/*
 * Records a reaction add or removal locally, then queues it for upload. The message store change
 * comes first, followed by a pending react operation saved inside a transaction, an immediate
 * backfill request, and a network-constrained outbox worker.
 */
package app.chat2

import android.content.Context
import androidx.work.Constraints
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import kotlin.coroutines.Continuation
import app.sync.PendingOperationEntity
import kotlinx.coroutines.CoroutineScope
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import net.meltador.android.cloud.CloudOutboxWorker
import java.util.UUID

class ReactionJob(private val controller: ChatController, private val accountKey: String, private val peer: String?, private val messageId: String, private val emoji: String, private val userId: String, private val add: Boolean, private val time: Long, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        controller.messageStore.applyReaction(accountKey, peer!!, messageId, emoji, userId, add)
        val store = controller.messageStore
        val uuid = UUID.randomUUID()
        // The payload carries only the emoji and the add flag; message and account travel in the
        // operation's own fields.
        val payload = buildJsonObject {
            put("emoji", emoji)
            put("add", add)
        }.toString()
        // The id is "react:" plus messageId plus a random UUID, so repeated reactions on one
        // message never share an id.
        val operation = PendingOperationEntity("react" + ':' + messageId + ':' + uuid, accountKey, peer, "react", messageId, payload, 0, time, null, 0, null, 0L, time)
        store.runInTransaction { store.upsertPendingOperation(operation) }
        controller.syncEngine.scheduleBackfillNow()
        val ctx: Context = controller.appContext
        val cOb = Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build()
        val bOb = OneTimeWorkRequest.Builder(CloudOutboxWorker::class.java)
        bOb.setConstraints(cOb)
        // KEEP leaves a job already queued under this unique name in place and drops this request;
        // the worker runs only once a network connection exists.
        WorkManager.getInstance(ctx).enqueueUniqueWork("meltador-outbox", ExistingWorkPolicy.KEEP, bOb.build())
    }
}
