/*
 * Watches a lazy list's state through snapshotFlow and feeds each emitted value to a collector
 * that writes the loading and error states.
 */
package app.chat.ui

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshotFlow

class PeerStateCollector(
    private val dataSource: LazyListState,
    private val loadingState: MutableState<Any?>,
    private val errorState: MutableState<Any?>,
) {
    suspend fun collect() {
        // snapshotFlow never completes by itself, so this suspends until the calling coroutine is
        // cancelled.
        snapshotFlow(ListStateReader(dataSource, 0))
            .collect(StateCollector(loadingState, errorState))
    }
}
