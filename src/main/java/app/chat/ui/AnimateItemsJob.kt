/*
 * Steps a Compose integer state through the indices of TypingPlaceholder.cursorFrames, packaged as
 * a SuspendJob whose run delegates to the private function.
 */
package app.chat.ui

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

private suspend fun animateItemsJob(
    itemsKey: Boolean,
    visibleItemCount: MutableState<Int>
) {
    // When the key is false, the state jumps straight to the last index with no delay, so every
    // frame counts as shown.
    if (!itemsKey) {
        visibleItemCount.value = TypingPlaceholder.cursorFrames.lastIndex
        return
    }
    val count = TypingPlaceholder.cursorFrames.size
    // With 5 frames the state takes the values 0 to 4, about 150 ms in total, and ends on the same
    // last index as the false case.
    for (i in 0 until count) {
        visibleItemCount.value = i
        delay(30)
    }
}

class AnimateItemsJob(
    private val itemsKey: Boolean,
    private val visibleItemCount: MutableState<Int>,
    completion: kotlin.coroutines.Continuation<*>?,
) : SuspendJob() {
    override suspend fun run(receiver: Any?) = animateItemsJob(itemsKey, visibleItemCount)
}
