package app.chat2

import android.net.Uri
import android.provider.OpenableColumns
import app.chat.TransferComplete
import app.chat.TransferFailed
import app.chat.TransferProgress
import app.transfer.TokenGen
import java.io.File
import java.security.MessageDigest
import java.util.Base64
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put

/**
 * Sends a picked file ([uri]) to [peer] over the relay socket: file-offer, file-chunk frames of
 * 49152 bytes and file-done, shown meanwhile as an outgoing file message with its progress.
 */
class ContentUriCopier(
    private val controller: ChatController,
    private val uri: Uri,
    private val connection: SignalClient,
    private val peer: String,
    private val self: CloudUser,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val context = controller.context
        val name = context.contentResolver.query(uri, arrayOf(OpenableColumns.DISPLAY_NAME), null, null, null)?.use {
            if (it.moveToFirst()) it.getString(0) else null
        } ?: uri.lastPathSegment ?: "file"
        val copy = File.createTempFile("out-", ".part", context.cacheDir)
        val id = TokenGen.randomToken(16)
        try {
            val digest = MessageDigest.getInstance("SHA-256")
            context.contentResolver.openInputStream(uri)!!.use { input ->
                copy.outputStream().use { out ->
                    val buf = ByteArray(CHUNK)
                    while (true) {
                        val n = input.read(buf)
                        if (n < 0) break
                        digest.update(buf, 0, n)
                        out.write(buf, 0, n)
                    }
                }
            }
            val size = copy.length()
            controller.appendMessage(CloudMessage("file-out-$id", peer, "", System.currentTimeMillis(), self.name, true, MessageStatus.Read, false, CloudAttachment(id, name, size, TransferProgress(0L, size)), null, null, emptyMap<String, Any>(), null, null, null, null, null, emptyList<Any>()), peer)
            val sha256 = digest.digest().joinToString("") { "%02x".format(it) }
            send(buildJsonObject { put("t", "file-offer"); put("id", id); put("name", name); put("size", size); put("sha256", sha256) })
            var sent = 0L
            copy.inputStream().use { input ->
                val buf = ByteArray(CHUNK)
                var seq = 0
                while (true) {
                    val n = input.readNBytes(buf, 0, CHUNK)
                    if (n <= 0) break
                    val data = Base64.getEncoder().encodeToString(buf.copyOf(n))
                    send(buildJsonObject { put("t", "file-chunk"); put("id", id); put("seq", seq++); put("data", data) })
                    sent += n
                    val done = sent
                    controller.updateTransfer(id) { TransferProgress(done, size) }
                    awaitQueueBelow(connection, 524288L)
                }
            }
            send(buildJsonObject { put("t", "file-done"); put("id", id) })
            controller.updateTransfer(id) { TransferComplete(name) }
        } catch (e: kotlinx.coroutines.CancellationException) {
            throw e
        } catch (e: Exception) {
            controller.updateTransfer(id) { TransferFailed(e.message ?: "could not send it") }
        } finally {
            copy.delete()
        }
    }

    private fun send(payload: kotlinx.serialization.json.JsonObject) {
        if (!connection.sendFrame(payload, peer)) throw java.io.IOException("connection lost")
    }

    companion object {
        const val CHUNK = 49152
    }
}
