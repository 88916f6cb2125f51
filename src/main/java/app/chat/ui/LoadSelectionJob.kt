/*
 * Fetches the peer's saved draft and restores it into the input states only while text, reply and
 * picked message are all still empty.
 */
package app.chat.ui

import androidx.compose.runtime.MutableState
import app.chat2.ChatController
import app.chat2.CloudMessage
import app.chat2.CloudState
import app.chat2.CloudUser
import app.chat2.CloudReply

suspend fun loadSelectionJob(
    controller: ChatController,
    peerLogin: CloudUser,
    loadState: MutableState<String>,
    newSelection: MutableState<CloudReply?>,
    initialPick: MutableState<CloudMessage?>,
    cloudState: MutableState<String?>,
    messages: CloudState,
    loadingHistory: MutableState<Boolean?>,
) {
    // The draft may be null, and it is loaded before the emptiness check.
    val draft = controller.loadDraft(peerLogin.login)
    val value = loadState.value
    val obj = newSelection.value
    val value2 = initialPick.value
    // Only restore the saved draft when nothing has been entered yet
    if (value.isEmpty() && obj == null && value2 == null) {
        // Each restored field falls back to empty text or null when there is no draft.
        loadState.value = draft?.text ?: ""
        newSelection.value = draft?.replyTo
        cloudState.value = draft?.editingId
        val value3 = cloudState.value
        // Example: an editingId of "42" with no message whose id is 42 leaves initialPick null
        // through firstOrNull.
        initialPick.value = if (value3 == null) {
            null
        } else {
            (messages.messages as List<CloudMessage>).firstOrNull { it.id == value3 }
        }
    }
    // This is set on every path, whether or not a draft was restored.
    loadingHistory.value = true
}
