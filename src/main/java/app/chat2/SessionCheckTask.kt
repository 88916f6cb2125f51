/*
 * Fetches a chat's history from the peer when the current account's stored chat state is missing
 * or not marked as seeded.
 */
package app.chat2

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class SessionCheckTask(private val session: ChatController, private val chatId: String, completion: Continuation<*>? = null) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = run()

    suspend fun run() {
        // If no account is current, there is nothing to check and the task returns.
        val accountId = session.accountFlow.value ?: return
        val existing = session.messageStore.database
            .chatStateDao()
            .find(accountId.storageKey(), chatId)
        // A missing row counts as not seeded, so chats with no stored state are also fetched,
        // using the current sync generation.
        if (existing?.historySeeded != true) {
            val engine = session.syncEngine
            engine.fetchPeer(engine.syncState.generation, chatId)
        }
    }
}
