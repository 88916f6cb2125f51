/*
 * Runs a TimestampSync for the chat inside a message store transaction; when that transaction
 * returns false, the engine is asked to track timestamps.
 */
package app.chat2

import app.sync.TimestampSync
import kotlinx.coroutines.CoroutineScope

class SyncRetryJob(private val engine: ChatSyncEngine, private val chatId: String, private val name: String, private val enabled: Boolean, private val timestamp: Long?) {
    suspend operator fun invoke(scope: CoroutineScope) {
        if (!engine.messageStore.transaction(TimestampSync(engine.messageStore, chatId, name, enabled, timestamp, null))) {
            engine.trackTimestamp()
        }
    }
}
