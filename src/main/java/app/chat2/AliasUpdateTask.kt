/*
 * Performs a keyed update through the controller's api on the IO dispatcher, then stores the
 * result in the message store under the session key built from the target. On success the UI
 * state's error is cleared. A CloudException becomes a CloudFailure carrying its code and message,
 * and any other exception propagates to the caller.
 */
package app.chat2

import app.common.ConnectionStrings
import app.sync.CleanupOversizedPayloadsCoroutine
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext

internal class AliasUpdateTask(
    private val viewModel: ChatController,
    private val target: MessageRewrite,
    private val key: String,
    private val value: String,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val api = viewModel.api
        try {
            val result = withContext(Dispatchers.IO) {
                IceStateJob(target, api, key, value)(this)
            }
            viewModel.messageStore.runSafely(
                CleanupOversizedPayloadsCoroutine(
                    viewModel.messageStore,
                    ConnectionStrings.buildSessionKey(target),
                    key,
                    result,
                    null,
                    1
                )
            )
            // Cleared only after the store write returns, so an earlier error stays visible until
            // the whole update has gone through.
            viewModel.uiStateFlow.update { it.copy(error = null) }
        } catch (exception: CloudException) {
            viewModel.uiStateFlow.update {
                it.copy(
                    error = CloudFailure(
                        exception.code,
                        exception.message
                    )
                )
            }
        }
    }
}
