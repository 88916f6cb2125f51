/*
 * Repeatedly sets a Compose boolean true for 140 ms after random pauses until the coroutine is
 * cancelled; BlinkJob runs this as its body.
 */
package app.chat.ui

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay
import kotlin.random.Random

private suspend fun blinkJob(
    isFriendUiStub: Boolean,
    highlighted: MutableState<Boolean>
) {
    if (isFriendUiStub) return
    while (true) {
        // The pause is drawn from 4000 ms up to but excluding 9000 ms, so blinks never start
        // closer than about 4 s apart.
        delay(Random.nextLong(4000L, 9000L))
        highlighted.value = true
        delay(140)
        highlighted.value = false
    }
}

class BlinkJob(
    private val isFriendUiStub: Boolean,
    private val highlighted: MutableState<Boolean>,
    completion: kotlin.coroutines.Continuation<*>?,
) : SuspendJob() {
    override suspend fun run(receiver: Any?) = blinkJob(isFriendUiStub, highlighted)
}
