/*
 * Tracks whether a call is in progress, meaning its call is not Idle, and passes only changes, not
 * repeats, to a CallEventListener in mode 1.
 */
package app.chat

import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import app.call.Idle
import net.meltador.android.ChatService

internal suspend fun observeCloudStateCoroutine(service: ChatService) {
    val cloud = service.cloud
    val flow = cloud.callState
        .map { callUiState -> callUiState.call !is Idle }
        .distinctUntilChanged()
    flow.collect(CallEventListener(service, 1))
}
