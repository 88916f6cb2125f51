/*
 * Requests a string from the cloud client on the IO dispatcher and stores it in uiState as
 * inviteCode while clearing any error; a CloudException instead records its code and message as
 * the ui error.
 */
package app.chat2

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext

class HandleErrorJob(private val stateFlow: CloudSession, private val viewModel: ChatController, private val text: String?, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        try {
            val result: String = withContext(Dispatchers.IO, CloudRequestTask(this.viewModel.cloudClient, this.stateFlow, null, this.text))
            this.viewModel.uiState.update { it.copy(inviteCode = result, error = null) }
        } catch (e: CloudException) {
            this.viewModel.uiState.update { it.copy(error = ChatError(e.code, e.message)) }
        }
    }
}
