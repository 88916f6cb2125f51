/*
 * Records the current peer id. When the view is connected or a refresh is forced, it scrolls the
 * list to the top, resets the retry counter and marks every given message read for the peer's
 * login.
 */
package app.chat.ui

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableState
import app.chat2.ChatController
import app.chat2.CloudMessage
import app.chat2.CloudUser

class SyncStatusUpdater(
    private val peerId: String?,
    private val forceRefresh: Boolean,
    private val connectionSource: LazyListState,
    private val syncService: ChatController,
    private val peerInfo: CloudUser,
    private val items: List<CloudMessage>,
    private val addressState: MutableState<String?>,
    private val isConnectedState: MutableState<Boolean>,
    private val retryCountState: MutableState<Int>,
) {
    suspend fun update() {
        // A change counts only when both the old and new ids are non-null and differ, so a first
        // assignment or a clearing never counts.
        val changed = peerId != null && addressState.value != null && peerId != addressState.value
        addressState.value = peerId
        if (forceRefresh) isConnectedState.value = true
        val shouldSync = peerId != null && (forceRefresh || isConnectedState.value)
        if (!shouldSync) {
            // For example, old "a", new "b", not connected and no forced refresh: the counter goes
            // up by one.
            if (changed) retryCountState.value = retryCountState.value + 1
            return
        }
        connectionSource.scrollToItem(0)
        retryCountState.value = 0
        val ids = items.map { it.id }
        syncService.syncEngine.markRead(peerInfo.login, ids = ArrayList(ids))
    }
}
