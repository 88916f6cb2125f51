/*
 * Runs showToastJob under NonCancellable, so the background work and the toast still finish if the
 * calling coroutine is cancelled. LaunchToastJob is the SuspendJob wrapper around that call.
 */
package app.chat.ui

import android.content.Context
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.withContext

suspend fun launchToastJob(
    activeMessageId: MutableState<Any?>,
    videoPositions: PendingId,
    context: Context,
) {
    withContext(NonCancellable) {
        showToastJob(activeMessageId, videoPositions, context)
    }
}

class LaunchToastJob(
    private val activeMessageId: MutableState<Any?>,
    private val videoPositions: PendingId,
    private val context: Context,
    completion: kotlin.coroutines.Continuation<*>?,
) : SuspendJob() {
    override suspend fun run(receiver: Any?) = launchToastJob(activeMessageId, videoPositions, context)
}
