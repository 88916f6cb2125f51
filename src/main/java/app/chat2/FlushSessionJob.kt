/*
 * Moves the controller onto the stored account: imports legacy history under its session key,
 * switches the sync engine, caches the session, then refreshes the profile.
 */
package app.chat2

import app.common.AppHelpers
import kotlinx.coroutines.CoroutineScope

class FlushSessionJob(private val controller: ChatController) {
    suspend operator fun invoke(scope: CoroutineScope) {
        controller.api.importLegacyHistory(AppHelpers.buildSessionKey(controller.accountStore))
        controller.syncEngine.switchSession(controller.accountStore)
        controller.cacheSession(controller.accountStore)
        controller.refreshProfile()
    }
}
