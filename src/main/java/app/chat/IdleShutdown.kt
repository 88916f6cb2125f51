/*
 * After ten seconds, demotes the service and stops its cloud when the activity is hidden,
 * background is off and no push work is counted.
 */
package app.chat

import net.meltador.android.ChatService
import kotlinx.coroutines.delay

internal suspend fun idleShutdown(service: ChatService) {
    delay(10000)
    if (!service.activityVisible && !service.backgroundEnabled() && service.activePushWork <= 0) {
        service.demote()
        service.cloud.stop()
    }
}
