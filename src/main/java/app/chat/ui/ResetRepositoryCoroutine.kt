/*
 * Builds a p.C_2 from a ChatPrefetch, a CallActionLambda and an ActionHandler that share
 * loadingState, then runs it in the given scope. The class casts its run receiver to o0.C_2, so a
 * receiver of any other type throws.
 */
package app.chat.ui

import app.chat.ActionHandler
import app.call.CallActionLambda
import app.chat2.ChatController

private suspend fun resetRepositoryCoroutine(scope: o0.C_2, loadingState: K.b0_2<Boolean>, chat: ChatController) {
    val alertPrompt = ChatPrefetch(11, loadingState)
    val getMessages = ActionHandler(scope, chat, loadingState, 6)
    val listPinComparator = CallActionLambda(loadingState, 2)
    val flowOfMessage = p.F.a
    val mutationExecutor = p.A_2.i
    p.C_2(alertPrompt, listPinComparator, getMessages, mutationExecutor, null).j(scope)
}

class ResetRepositoryCoroutine(
    private val loadingState: K.b0_2<Boolean>,
    private val chat: ChatController,
    completion: kotlin.coroutines.Continuation<*>?,
) : SuspendJob() {
    override suspend fun run(receiver: Any?) = resetRepositoryCoroutine(receiver as o0.C_2, loadingState, chat)
}
