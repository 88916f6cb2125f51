/*
 * Deletes the stored account data under the session's built key.
 */
package app.chat2

suspend fun refreshCoroutine(chat: ChatController, session: CloudSession) {
    chat.messageStore.deleteAccountData(session.buildSessionKey(), true)
}
