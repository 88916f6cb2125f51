package app.chat2

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

internal class ResumeTransferTask(
    private val engine: ChatSyncEngine,
    private val key: String,
    private val batch: MessageBatch,
    completion: Continuation<*>? = null,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = invoke()

    suspend operator fun invoke() {
        // batch is the session dispatcher: sink holds its session, maxChunkSize its generation.
        engine.resumeBackfills(key, batch.sink as CloudSession, batch.maxChunkSize)
    }
}
