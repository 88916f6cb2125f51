/*
 * Fetches the key's payload inside withContext(y3.K_2.b); runCatching swallows the result and any
 * failure.
 */
package app.chat2

import kotlinx.coroutines.withContext

suspend fun fetchCoroutine(chat: ChatController, session: CloudSession, key: String) {
    runCatching {
        val api = chat.api
        withContext(y3.K_2.b) { api.fetchPayload(session, key) }
    }
}
