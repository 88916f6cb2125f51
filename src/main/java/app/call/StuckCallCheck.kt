package app.call

import android.util.Log
import app.background.Closeables
import app.support.toCallSignalJson
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/**
 * Fires [timeoutMs] after the call enters a non-steady state. If we're still
 * in that state, recover.
 */
private class StuckCallCheck(
    private val timeoutMs: Long,
    private val manager: CallManager,
    private val expected: CallState,
    private val startedAt: Long,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = run()

    suspend fun run() {
        delay(timeoutMs)
        // The slot is cleared first, so this check is no longer seen as pending whatever the
        // outcome.
        manager.timeoutJob = null
        // Nothing moved since we armed, so the call is stuck in this state.
        if (manager.stateFlow.value.call == expected) {
            // The manager's clock must also show the full timeout since startedAt, not just the
            // delay.
            if (manager.clock() - startedAt >= timeoutMs) {
                when (expected) {
                    // Still connecting: end the call and tell the peer.
                    is ConnectingCall -> {
                        Log.w("CallController", "call ${expected.callId} stuck in Connecting for ${timeoutMs}ms; ending it")
                        val reason = CallEndReason.Failed
                        // The peer is told before the local state changes, using the stuck call's
                        // own id.
                        manager.sink.send(expected.peer, toCallSignalJson(End(expected.callId, reason)))
                        manager.setState(Closeables.withReason(expected, expected.callId, reason))
                    }

                    // A finished call nobody dismissed: go back to idle.
                    is EndedCall -> {
                        Log.i("CallController", "clearing a finished call nobody dismissed")
                        // A finished call that no one dismissed goes back to Idle. Any other state
                        // is left alone.
                        manager.setState(Idle)
                    }
                    else -> {}
                }
            }
        }
    }
}
