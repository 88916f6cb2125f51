/*
 * Scrolls the list to the last chat entry. The DateRefreshJob wrapper converts its stored list
 * handle through ui.Real.of before calling.
 */
package app.chat.ui

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableState
import app.chat.ChatState

suspend fun dateRefreshJob(
    listState: LazyListState,
    ui: MutableState<ChatState>,
) {
    // Skipping empty lists keeps scrollToItem from getting lastIndex -1.
    if (ui.value.entries.isNotEmpty()) {
        val lastIndex = ui.value.entries.lastIndex
        listState.scrollToItem(lastIndex)
    }
}

class DateRefreshJob(
    private val listState: t.v_2,
    private val state: MutableState<ChatState>,
    completion: kotlin.coroutines.Continuation<*>?,
) : SuspendJob() {
    override suspend fun run(receiver: Any?) = dateRefreshJob(ui.Real.of(listState) as LazyListState, state)
}
