package app.chat.ui

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

private suspend fun animateItemsJob(
    itemsKey: Boolean,
    visibleItemCount: MutableState<Int>
) {
    // When false, jump straight to the last index; when true, step there every 30 ms.
    if (!itemsKey) {
        visibleItemCount.value = TypingPlaceholder.items.lastIndex
        return
    }
    val count = TypingPlaceholder.items.size
    for (i in 0 until count) {
        visibleItemCount.value = i
        delay(30)
    }
}
