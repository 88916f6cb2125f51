/*
 * Samples the peer connection's stats every two seconds while the UI state shows an active call.
 * invoke starts run as a coroutine on the given completion, and each pass reads the manager's own
 * state before sampling.
 */
package app.call

import androidx.compose.runtime.State
import app.background.StatsCallback
import app.chat.ChatBinder
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/**
 * Samples the peer connection's stats every two seconds; `callStatsLambda`
 * handles each sample. Polls only while the call is *active*.
 */
private class StatsPoller(
    private val binder: ChatBinder,
    private val state: State<CallUiState>,
    completion: Continuation<*>?,
) : functions.BinaryFunction {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, completion: Any?): Any? = suspend { run() }.startCoroutineUninterceptedOrReturn(completion as Continuation<Unit>)

    suspend fun run() {
        // The UI state is checked only between passes, so polling stops up to two seconds after
        // the call leaves ActiveCall.
        while (state.value.call is ActiveCall) {
            val manager = binder.cloud().callManager
            val calls = manager.stateFlow
            val callId = callIdOf(calls.value.call)
            // The manager's state must also be active with a call id; otherwise, or with no
            // session yet, this pass is skipped but polling continues.
            if (callId != null && calls.value.call is ActiveCall) {
                val session = manager.session
                if (session != null) {
                    val onStats = CallUiLambda(manager, 0, callId)
                    (session as WebRtcSession).peerConnection?.getStats(StatsCallback(onStats))
                }
            }
            delay(2_000L)
        }
    }
}
