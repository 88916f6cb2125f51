/*
 * Reads a recorded audio file, deletes it, and sends it as a base64 data URI voice message through
 * the controller, showing a retry prompt if reading fails or a status prompt if the encoded text
 * is too large.
 */
package app.chat2

import java.io.File
import java.util.Base64

@Suppress("RCA_MISMATCHED_BLOCKING_CALL")
class EncodeAudioFileJob(private val file: File, private val viewModel: ChatController, private val maxLength: Int, private val path: String) {
    suspend operator fun invoke() {
        val bytes: ByteArray? = runCatching { file.readBytes() }.getOrNull()
        // The file is removed whether or not the read succeeded.
        file.delete()
        if (bytes == null) {
            onMain(ShowRetryContinuation(this.viewModel, this.path, null))
        } else {
            val base64: String = "data:audio/mp4;base64," + Base64.getEncoder().encodeToString(bytes)
            // Encoded audio above this size is not sent.
            if (base64.length > 10484736) {
                onMain(ShowStatusContinuation(this.viewModel, this.path, null))
            } else {
                val label = this.viewModel.context.getString(2131558802)
                val sent: Boolean = this.viewModel.sendMessage(label, voice = CloudVoice(base64, this.maxLength), path = this.path)
                if (sent) {
                    onMain(PlayThemeContinuation(2, null))
                }
            }
        }
    }
}
