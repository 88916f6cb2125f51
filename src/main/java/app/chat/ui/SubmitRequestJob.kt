/*
 * Acts on a CloudUser through the ChatController: a blocked user is unblocked by login, and
 * otherwise resendMessage is called with that login.
 */
package app.chat.ui

import app.chat2.ChatController
import app.chat2.CloudUser

private suspend fun submitRequestJob(
    request: CloudUser,
    repository: ChatController
) {
    val login = request.login
    if (request.blocked) repository.unblockUser(login) else repository.resendMessage(login)
}

class SubmitRequestJob(
    private val request: CloudUser,
    private val repository: ChatController,
    completion: kotlin.coroutines.Continuation<*>?,
) : SuspendJob() {
    override suspend fun run(receiver: Any?) = submitRequestJob(request, repository)
}
