/*
 * Marks every queued request Accepted one at a time, then schedules a single backfill after the
 * loop rather than one per item.
 */
package app.chat2

import kotlinx.coroutines.CoroutineScope

class ProcessQueueJob(private val items: java.util.ArrayList<PendingRequest>, private val engine: ChatSyncEngine) {
    suspend operator fun invoke(scope: CoroutineScope) {
        var syncer = engine
        for (item in items) {
            syncer.messageStore.updateOperation(item.opId, ImportKind.Accepted)
        }
        syncer.scheduleBackfillNow()
    }
}
