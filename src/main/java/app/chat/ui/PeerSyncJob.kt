/*
 * Scrolls the list to the top, then starts a ReadReceiptJob for the engine's account key and the
 * peer's login. That job is launched in the sync engine's own scope.
 */
package app.chat.ui

import androidx.compose.foundation.lazy.LazyListState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import app.chat2.ChatController
import app.chat2.CloudUser
import app.chat2.ReadReceiptJob

suspend fun peerSyncJob(
    listState: LazyListState,
    controller: ChatController,
    peer: CloudUser,
) {
    listState.scrollToItem(0)
    val engine = controller.syncEngine
    // Without an account key the job stops after the scroll and launches nothing.
    val localKey = engine.accountKey ?: return
    val block = ReadReceiptJob(engine, localKey, peer.login)
    // The launch returns at once, and the job's lifetime follows engine.scope rather than this
    // coroutine.
    @Suppress("UNCHECKED_CAST")
    engine.scope.launch(block = block as suspend CoroutineScope.() -> Unit)
}

class PeerSyncJob(
    private val listState: t.v_2,
    private val controller: ChatController,
    private val peer: CloudUser,
    completion: kotlin.coroutines.Continuation<*>?,
) : SuspendJob() {
    override suspend fun run(receiver: Any?) = peerSyncJob(ui.Real.of(listState) as LazyListState, controller, peer)
}
