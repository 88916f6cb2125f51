package app.call

import app.background.Closeables
import app.support.toCallSignalJson
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/**
 * Fires 45 seconds after a call started ringing. If the same call is still
 * unanswered, it ends with [CallEndReason.Timeout] and the peer is told.
 */
private class CallTimeoutCheck(
    private val manager: CallManager,
    private val callId: String,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = run()

    suspend fun run() {
        delay(45_000L)
        val now = manager.clock()
        var call = manager.stateFlow.value.call
        val placedAt = when (call) {
            is OutgoingCall -> if (call.callId == callId) call.placedAtMs else null
            is RingingCall -> if (call.callId == callId) call.startedAtMs else null
            else -> null
        }
        // Elapsed time is measured on the manager's clock, not trusted from the delay. An Outgoing
        // or Ringing call with another id gives null and is left alone.
        if (placedAt != null && now - placedAt >= 45_000L) {
            call = Closeables.withReason(call, callId, CallEndReason.Timeout)
        }
        // This runs only when this check ended the call for the timeout.
        if (placedAt != null && now - placedAt >= 45_000L && call is EndedCall) {
            // The peer is read from the current state, not from the ended copy.
            CallManager.peerOf(manager.stateFlow.value.call)?.let { peer ->
                manager.sink.send(peer, toCallSignalJson(End(callId, CallEndReason.Timeout)))
            }
            manager.setState(call)
        }
    }
}
