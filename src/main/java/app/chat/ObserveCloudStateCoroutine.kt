package app.chat

import B3.distinctUntilChanged
import B3.map
import app.call.IdleCallState
import net.meltador.android.ChatService

internal suspend fun observeCloudStateCoroutine(service: ChatService) {
    val cloud = service.cloud
    val flow = cloud.callState
        .map { callUiState -> callUiState.call !is IdleCallState }
        .distinctUntilChanged()
    flow.collect(CallEventListener(service, 1))
}
