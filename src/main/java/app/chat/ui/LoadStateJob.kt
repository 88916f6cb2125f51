package app.chat.ui

import androidx.compose.runtime.MutableState
import app.chat2.ChatController
import app.chat2.UpdateCheckResult

suspend fun loadStateJob(
    controller: ChatController,
    cloudState: MutableState<UpdateCheckResult?>,
    newMessageCount: MutableState<Boolean>,
) {
    val res = controller.checkForUpdate(true)
    cloudState.value = res
    // The flag is cleared only after checkForUpdate returns; if it throws, neither state changes.
    newMessageCount.value = false
}
