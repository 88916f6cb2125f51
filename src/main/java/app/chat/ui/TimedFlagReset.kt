/*
 * Sets visible to true and, unless skipDelay is set, back to false after 2000 ms. Cancelling
 * during the delay leaves it true.
 */
package app.chat.ui

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

class TimedFlagReset(
    private val skipDelay: Boolean,
    private val visible: MutableState<Boolean>,
    completion: kotlin.coroutines.Continuation<*>?,
) : SuspendJob() {
    override suspend fun run(receiver: Any?) {
        visible.value = true
        if (!skipDelay) {
            delay(2000L)
            visible.value = false
        }
    }
}
