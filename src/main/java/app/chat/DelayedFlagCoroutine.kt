/*
 * Sets a shared Boolean state to true five seconds later, but only when asked; the class runs that
 * same function as a job.
 */
package app.chat

import app.chat.ui.SuspendJob
import K.MutableState
import kotlinx.coroutines.delay

internal suspend fun delayedFlagCoroutine(
    clearAfterDelay: Boolean,
    clearAfterDelayState: MutableState<Boolean>,
) {
    if (clearAfterDelay) {
        delay(5000)
        clearAfterDelayState.value = true
    }
}

class DelayedFlagCoroutine(
    private val clearAfterDelay: Boolean,
    private val clearAfterDelayState: MutableState<Boolean>,
    completion: kotlin.coroutines.Continuation<*>?,
) : SuspendJob() {
    /**
     * The receiver is ignored; only the constructor values are passed through.
     */
    override suspend fun run(receiver: Any?) = delayedFlagCoroutine(clearAfterDelay, clearAfterDelayState)
}
