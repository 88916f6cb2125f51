package app.call

import android.util.Log
import app.background.Closeables
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/**
 * Fires 12 seconds after an ICE restart. If the same call is still active by
 * then, it is ended as [CallEndReason.Failed].
 */
private class ConnectTimeoutCheck(
    private val manager: CallManager,
    private val callId: String,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = run()

    suspend fun run() {
        delay(12_000L)
        // The job slot is cleared whatever follows, so the manager no longer sees this check as
        // pending.
        manager.endJob = null
        val call = manager.stateFlow.value.call
        // Matching the id keeps a later call from being ended by this stale check.
        if (callIdOf(call) == callId && call is ActiveCall) {
            Log.w("CallController", "call $callId did not come back after an ICE restart")
            manager.setState(Closeables.withReason(call, callId, CallEndReason.Failed))
        }
    }
}
