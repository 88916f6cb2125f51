/*
 * Marks one awaited operation as Accepted in the message store, then asks the sync engine to run a
 * backfill right away.
 */
package app.chat2

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class AcceptRequestJob(private val engine: ChatSyncEngine, private val request: OperationAckWait, completion: Continuation<*>? = null) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        engine.messageStore.updateOperation(request.opId, ImportKind.Accepted)
        engine.scheduleBackfillNow()
    }
}
