package app.call

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/** Milliseconds to wait before [CallManager.flushCandidates] runs. */
private const val END_DRAIN_DELAY_MS = 150L

/**
 * Waits [END_DRAIN_DELAY_MS], then passes [callId] and [reason] on to
 * [CallManager.flushCandidates].
 */
private class DelayedEnd(
    private val manager: CallManager,
    private val callId: String,
    private val reason: String,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = run()

    suspend fun run() {
        // Cancelling this job during the 150 ms pause skips flushCandidates entirely.
        delay(END_DRAIN_DELAY_MS)
        manager.flushCandidates(callId, reason)
    }
}
