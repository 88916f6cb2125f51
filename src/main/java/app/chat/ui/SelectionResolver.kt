/*
 * Scrolls the grid held by store after a category pick or a search change. A pending category
 * scrolls to its first item and is then cleared. Otherwise, a query that differs from the input
 * scrolls the grid to the top. query always ends equal to input, so the next run compares against
 * the latest text.
 */
package app.chat.ui

import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.runtime.MutableState

class SelectionResolver(
    private val store: u.z_2,
    private val items: List<PickerCell>,
    private val pendingId: MutableState<Int?>,
    private val query: MutableState<String?>,
    private val input: MutableState<String?>,
    completion: kotlin.coroutines.Continuation<*>?,
) : SuspendJob() {
    override suspend fun run(receiver: Any?) {
        val id = EmojiPickerKt.emojiList
        val categoryId = pendingId.value
        if (categoryId != null) {
            // When no item matches the category, indexOfFirst gives -1, which falls back to index
            // 0.
            val index = items.indexOfFirst { it.category == categoryId.toInt() }
                .takeIf { it >= 0 } ?: 0
            (ui.Real.of(store) as LazyGridState).scrollToItem(index)
            val moved = EmojiPickerKt.emojiList
            pendingId.value = null
        } else {
            val queryText = query.value
            val inputText = input.value
            if (queryText != inputText) {
                (ui.Real.of(store) as LazyGridState).scrollToItem(0)
            }
        }
        query.value = input.value
    }
}
