/*
 * Deletes a peer by login and shows a short confirmation toast only when deletePeer returns true.
 */
package app.chat.ui

import android.content.Context
import android.widget.Toast
import app.chat2.ChatController
import app.chat2.CloudUser

class ToastNotifier(
    private val service: ChatController,
    private val peerInfo: CloudUser,
    private val context: Context,
    completion: kotlin.coroutines.Continuation<*>?,
) : SuspendJob() {
    override suspend fun run(receiver: Any?) = show()

    suspend fun show() {
        if (service.deletePeer(peerInfo.login)) {
            Toast.makeText(context, app.R.string.confirmed_link, Toast.LENGTH_SHORT).show()
        }
    }
}
