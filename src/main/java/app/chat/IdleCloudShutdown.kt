/*
 * After twenty seconds, cancels the watchdog, demotes the service and stops its cloud if no
 * activity is visible and background is off.
 */
package app.chat

import watchdog.WatchdogAlarm
import net.meltador.android.ChatService
import kotlinx.coroutines.delay

internal suspend fun idleCloudShutdown(service: ChatService) {
    delay(20000)
    if (!service.activityVisible && !service.backgroundEnabled()) {
        WatchdogAlarm.cancelWatchdog(service)
        service.demote()
        service.cloud.stop()
    }
}
