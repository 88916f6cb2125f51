/*
 * Forty-five-second idle shutdown with the same hidden, background-off and no-push-work conditions
 * as the shorter checks.
 */
package app.chat

import app.call.Idle
import net.meltador.android.ChatService
import kotlinx.coroutines.delay

internal suspend fun longIdleShutdown(service: ChatService) {
    delay(45000)
    if (!service.activityVisible && !service.backgroundEnabled() && service.activePushWork <= 0) {
        val cloud = service.cloud
        val call = cloud.callState.value.call
        // Any call state that is not Idle keeps the service running.
        if (call !is Idle) return
        service.demote()
        service.cloud.stop()
    }
}
