package app.chat2

internal class ResumeTransferTask(
    private val engine: ChatSyncEngine,
    private val key: String,
    private val batch: MessageBatch
) {
    suspend operator fun invoke() {
        // Throws ClassCastException if batch.target is not a MessageRewrite.
        engine.backfillConversations(key, batch.target as MessageRewrite, batch.since)
    }
}
