package app.chat

import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import net.meltador.android.ChatService

suspend fun startSyncCoroutine(service: ChatService) {
    val cloud = service.cloud
    val startSyncReader = service.engine.startSyncReader
    val flow = cloud.syncState.combine(startSyncReader) { syncState, recovering ->
        syncState to recovering
    }.distinctUntilChanged()
    flow.collect(CallEventListener(service, 0))
}
