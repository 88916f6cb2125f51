package app.chat2

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

suspend fun syncCoroutine(engine: ChatSyncEngine, key: String, snapshot: ItemSnapshot, force: Boolean) {
    val api = engine.api
    val peerId = snapshot.peerId
    val messageId = snapshot.messageId
    // Placeholder with an empty body, deleted at its own timestamp; peerId also stands as author.
    val message = CloudMessage(messageId, peerId, "", snapshot.timestamp, peerId, force, MessageStatus.Accepted, false, null, null, null, emptyMap<String, Any>(), null, null, null, null, snapshot.timestamp, emptyList<Any>())
    val stored = api.mergeHistory(key, peerId, listOf(message.toEntity(key)), null, snapshot.timestamp, null, null, false)
    // Tracking stops when the store fails.
    if (!stored) {
        engine.reportStoreFailure()
    }
}

/** Stores the placeholder of a sealed incoming message; launched by ChatEventHandler. */
class SyncCoroutine(private val engine: ChatSyncEngine, private val key: String, private val message: IncomingMessage, private val mine: Boolean, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = syncCoroutine(engine, key, message, mine)
}
