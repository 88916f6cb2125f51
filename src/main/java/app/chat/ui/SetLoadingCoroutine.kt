/*
 * Deletes the peer named by query through chat, with loadingState set to true for the whole call.
 * The class wraps this as a SuspendJob.
 */
package app.chat.ui

import app.chat2.ChatController

private suspend fun setLoadingCoroutine(chat: ChatController, query: String, loadingState: K.b0_2<Boolean>) {
    loadingState.value = true
    try {
        chat.deletePeer(query)
    } finally {
        loadingState.value = false
    }
}

class SetLoadingCoroutine(
    private val chat: ChatController,
    private val query: String,
    private val loadingState: K.b0_2<Boolean>,
    completion: kotlin.coroutines.Continuation<*>?,
) : SuspendJob() {
    override suspend fun run(receiver: Any?) = setLoadingCoroutine(chat, query, loadingState)
}
