/*
 * Sends or resends a message to one peer, chosen by the peer's blocked flag, and always passes the
 * peer's login as the id.
 */
package app.chat.ui

import app.chat2.ChatController
import app.chat2.CloudUser

class ActionDispatcher(
    private val peerInfo: CloudUser,
    private val service: ChatController,
    completion: kotlin.coroutines.Continuation<*>? = null,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    /**
     * Implementing the suspend function type lets the object be handed to launch as the coroutine
     * body.
     */
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = dispatch()

    suspend fun dispatch() {
        val uploadId = peerInfo.login
        if (peerInfo.blocked) service.resendMessage(uploadId)
        else service.deliverMessage(uploadId)
    }
}
