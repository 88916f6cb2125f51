package app.call

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

/**
 * Publishes whole elapsed seconds since the call connected, once a second.
 */
class DurationTicker(
    /** The active call; its connection timestamp anchors the elapsed seconds readout. */
    private val call: CallState,
    private val state: MutableState<Long>,
) {
    suspend fun run() {
        while (true) {
            // The cast throws unless the call is ActiveCall. A clock behind connectedAtMs reads as
            // 0, and 2,500 ms reads as 2.
            val elapsed = (System.currentTimeMillis() - (call as ActiveCall).connectedAtMs).coerceAtLeast(0L) / 1000
            state.value = elapsed
            delay(1_000)
        }
    }
}
