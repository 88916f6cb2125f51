package app.chat.ui

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.snapshotFlow
import kotlinx.coroutines.flow.first
import app.chat2.ChatController
import app.chat2.CloudReactionEvent
import app.chat2.CloudState

suspend fun filterItemsJob(
    cloudState: CloudState,
    activeItems: List<CloudReactionEvent>,
    controller: ChatController,
    messageBubble: LazyListState,
) {
    // While history is loading, nothing is filtered or queued.
    if (cloudState.loadingHistory) {
        return
    }
    // Keep only events whose reaction is not yet on the matching message
    val pending = activeItems.filter { event ->
        (cloudState.messages as List<app.chat2.CloudMessage>).none { message ->
            message.id == event.messageId && message.reactions.containsKey(event.emoji)
        }
    }
    val ids = pending.map { it.id }
    // The job waits on the list state only when at least one event remains.
    if (ids.isNotEmpty()) {
        // Wait until the list state satisfies the condition before queuing
        snapshotFlow { messageBubble.firstVisibleItemIndex == 0 && messageBubble.firstVisibleItemScrollOffset == 0 }
            .first(BooleanSuspendLambda(2, null) as suspend (Boolean) -> Boolean)
        // The ids were captured before the wait, so later changes to cloudState are not seen here.
        controller.queueReadReceipts(ids)
    }
}
