/*
 * After a visibility check and a 300 ms pause, packs the current text, reply and editing-message
 * id into a CloudDraft. It hands that draft to controller.fetchPeerInfo with the peer's login.
 */
package app.chat.ui

import androidx.compose.runtime.MutableState
import app.chat2.ChatController
import app.chat2.CloudDraft
import app.chat2.CloudMessage
import app.chat2.CloudReply
import app.chat2.CloudUser
import kotlinx.coroutines.delay

suspend fun delayedSaveJob(
    controller: ChatController,
    peer: CloudUser,
    isVisible: MutableState<Boolean>,
    text: MutableState<String>,
    replyTo: MutableState<CloudReply?>,
    editingMessage: MutableState<CloudMessage?>,
) {
    if (!isVisible.value) return
    // The fields are read after the delay, so edits made during the 300 ms wait are included.
    delay(300L)
    val value = text.value
    val value2 = replyTo.value
    val value3 = editingMessage.value
    val draft = CloudDraft(value, value2, value3?.id)
    controller.fetchPeerInfo(peer.login, draft)
}
