package app.chat2

import app.common.AppHelpers
import app.sync.ConversationSyncer
import app.sync.ImportKind
import kotlinx.coroutines.CoroutineScope

class ProcessQueueJob(private val items: java.util.ArrayList<PendingRequest>, private val engine: ChatSyncEngine) {
    suspend operator fun invoke(scope: CoroutineScope) {
        var syncer = engine
        // Each item gets its own transaction, so items imported before a failure stay committed.
        for (item in items) {
            AppHelpers.runInTransaction(syncer.messageStore.database, ConversationSyncer(syncer.messageStore, item.opId, null, ImportKind.Accepted, null, null, null))
        }
        // One backfill for the whole batch, scheduled even when items is empty.
        syncer.scheduleBackfillNow()
    }
}
