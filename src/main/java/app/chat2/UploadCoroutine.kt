/*
 * Purges the attachments for the message ids that a peer's delete event names, under the key.
 * UploadCoroutine runs it as a suspend lambda and ignores its scope.
 */
package app.chat2

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

suspend fun uploadCoroutine(engine: ChatSyncEngine, key: String, event: IncomingDelete) {
    engine.api.purgeAttachments(key, event.from, event.ids)
}

/** Applies a peer's delete; launched by MessageBatch.onDelete. */
class UploadCoroutine(private val engine: ChatSyncEngine, private val key: String, private val event: IncomingDelete, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = uploadCoroutine(engine, key, event)
}
