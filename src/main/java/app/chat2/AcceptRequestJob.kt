package app.chat2

import app.common.AppHelpers
import app.sync.ConversationSyncer
import app.sync.ImportKind
import kotlinx.coroutines.CoroutineScope

class AcceptRequestJob(private val engine: ChatSyncEngine, private val request: OperationAckWait) {
    suspend operator fun invoke(scope: CoroutineScope) {
        // The accepted conversation is imported in one transaction, and only then is a backfill
        // scheduled.
        AppHelpers.runInTransaction(engine.messageStore.database, ConversationSyncer(engine.messageStore, request.opId, null, ImportKind.Accepted, null, null, null))
        engine.scheduleBackfillNow()
    }
}
