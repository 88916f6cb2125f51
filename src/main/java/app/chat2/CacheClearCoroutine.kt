/*
 * Calls iceStateJob with the chat's api inside withContext(y3.K_2.b), suspending until it
 * finishes.
 */
package app.chat2

import kotlinx.coroutines.withContext

suspend fun cacheClearCoroutine(chat: ChatController, session: CloudSession, key: String, value: String) {
    val api = chat.api
    withContext(y3.K_2.b) { iceStateJob(session, api, key, value) }
}
