/*
 * Sends one pending item's text through the engine's retrying send and returns the item paired
 * with its result so callers can match outcomes.
 */
package app.chat2

import kotlinx.coroutines.CoroutineScope

class SendMessageJob2(private val item: PendingSend, private val engine: ChatSyncEngine, private val chatId: String, private val session: CloudSession, private val time: Long) {
    suspend operator fun invoke(scope: CoroutineScope): Pair<PendingSend, Any?> {
        val result = engine.sendMessageWithRetry(chatId, session, item.text, time, true)
        return Pair(item, result)
    }
}
