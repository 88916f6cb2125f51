package app.chat2

import kotlinx.coroutines.CoroutineScope

class SendDraftJob(private val engine: ChatSyncEngine, private val id: String, private val draft: FlushSession) {
    suspend operator fun invoke(scope: CoroutineScope) {
        // Only updates the local row; unlike ReactionJob, this queues no outbox operation.
        engine.messageStore.updateMessageFields(id, draft.threadId, draft.channelId, draft.emoji, draft.userId, draft.add)
    }
}
