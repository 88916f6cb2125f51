package app.chat.ui

import app.chat2.AppUpdateInfo
import app.chat2.ChatController
import app.chat2.UpdatePrompt
import app.chat2.UpdateReadyPrompt
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The update section's check button: a known update is offered at once; otherwise the server is
 * asked (checking is true meanwhile) and the outcome is shown as a prompt.
 */
class UpdateCheckAction(
    private val update: AppUpdateInfo?,
    @Suppress("unused") private val permission: InstallPermissionState,
    private val scope: CoroutineScope,
    private val checking: K.b0_2<Any?>,
    private val controller: ChatController,
    private val prompt: K.b0_2<Any?>,
) : m3.a_2 {
    override fun a(): Any {
        if (update != null) {
            prompt.value = ready(update)
            return Unit
        }
        checking.value = true
        scope.launch {
            val outcome = try {
                controller.checkForUpdate(false)
                controller.uiStateFlow.value.updateAvailable?.let(::ready) ?: UpdatePrompt(R.string.update_latest)
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                UpdatePrompt(R.string.update_check_failed, e.message ?: e.javaClass.simpleName)
            } finally {
                checking.value = false
            }
            prompt.value = outcome
        }
        return Unit
    }

    private fun ready(info: AppUpdateInfo) = UpdateReadyPrompt(info)
}
