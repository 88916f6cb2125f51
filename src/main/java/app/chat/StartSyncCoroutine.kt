/*
 * Joins the cloud's sync state with the engine's state reader into a status line and passes each
 * distinct line to a CallEventListener in mode 0.
 */
package app.chat

import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import net.meltador.android.ChatService

suspend fun startSyncCoroutine(service: ChatService) {
    val cloud = service.cloud
    val startSyncReader = service.engine.stateReader
    // The reader's value is cast to ChatState, so any other type throws ClassCastException.
    val flow = cloud.syncState.combine(startSyncReader) { syncState, recovering ->
        service.statusLine(syncState, recovering as ChatState)
    }.distinctUntilChanged()
    flow.collect(CallEventListener(service, 0))
}
