package app.chat2

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import app.sync.MessageEntity

suspend fun syncCoroutine(engine: ChatSyncEngine, key: String, snapshot: ItemSnapshot, force: Boolean) {
    val api = engine.api
    val peerId = snapshot.peerId
    val messageId = snapshot.messageId
    // Placeholder with an empty body; peerId also fills the opId slot, timestamp both time fields.
    val message = MessageEntity(
        key,
        peerId,
        messageId,
        "",
        snapshot.timestamp,
        peerId,
        force,
        2,
        snapshot.type,
        null,
        null,
        null,
        null,
        null,
        null,
        null,
        null,
        null,
        snapshot.timestamp,
        null,
        null,
        null
    )
    val runSafely = api.runSafely {
        api.cleanupOversizedPayloads(key, peerId, message)
    }
    // Tracking stops when cleanup fails.
    if (!runSafely) {
        engine.stopTracking()
    }
}

/** Stores the placeholder of a sealed incoming message; launched by ChatEventHandler. */
class SyncCoroutine(private val engine: ChatSyncEngine, private val key: String, private val message: IncomingMessage, private val mine: Boolean, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = syncCoroutine(engine, key, message, mine)
}
