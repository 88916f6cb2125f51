/*
 * Streams one picked file to a peer in three phases and stops at the first frame the socket
 * refuses: an offer with size, id, name and SHA-256, then numbered Base64 chunks, then a done
 * frame. The content is opened twice, once to hash it and once to stream it. Every UI job carries
 * the same id from TokenGen.randomToken(16), so updates match one transfer.
 */
package app.chat2

import android.net.Uri
import app.chat.PickedFile
import app.notify.FileLoader
import app.result.ResultUnwrapper
import app.transfer.TokenGen
import app.util.CoreUtilsKt
import java.io.IOException
import java.util.Base64
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put

/**
 * Sends a picked file ([uri]) to [peer] over the relay socket: file-offer, file-chunk frames of
 * 49152 bytes and file-done. The outgoing file message (SendFileMessageJob), its progress
 * (SendImageJob), a frame the socket refused (PeerRefreshAction, RefreshRosterJob, SendTypingJob) and
 * the end (SendStickerJob) are shown on the main thread; a file that can't be read is a note (ErrorReportJob).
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
        val resolver = controller.context.contentResolver
        try {
            val loaded = FileLoader.loadFile(controller.context, uri)
            ResultUnwrapper.exceptionOrNull(loaded)?.let { throw it }
            val file = loaded as PickedFile
            val id = TokenGen.randomToken(16)
            // The hash is computed before the offer so the offer can carry it; a null stream from
            // the resolver ends the transfer as an IOException.
            val sha256 = resolver.openInputStream(uri)?.use { CoreUtilsKt.sha256Stream(it, file.size) } ?: throw IOException("could not read that file")
            onMain(SendFileMessageJob(controller, peer, id, self, file.name, file.size, null))
            if (!send(CoreUtilsKt.buildFileOfferMessage(file.size, id, file.name, sha256))) return onMain(PeerRefreshAction(controller, id, null))
            resolver.openInputStream(uri)!!.use { input ->
                val buf = ByteArray(CHUNK)
                var sent = 0L
                var seq = 0
                while (sent < file.size) {
                    // readNBytes fills the buffer unless the stream ends, so a 100000-byte file
                    // goes as chunks of 49152, 49152 and 1696 bytes with seq 0, 1 and 2.
                    val n = input.readNBytes(buf, 0, CHUNK)
                    if (n <= 0) break
                    if (!send(CoreUtilsKt.buildFileChunkMessage(id, seq++, Base64.getEncoder().encodeToString(buf.copyOf(n))))) return onMain(RefreshRosterJob(controller, id, null))
                    sent += n
                    onMain(SendImageJob(controller, id, sent, file.size, null))
                    // Each further read waits until the socket holds less than 512 KiB.
                    awaitQueueBelow(connection, 524288L)
                }
            }
            if (!send(buildJsonObject { put("t", "file-done"); put("id", id) })) return onMain(SendTypingJob(controller, id, null))
            onMain(SendStickerJob(controller, id, null))
        } catch (e: kotlinx.coroutines.CancellationException) {
            throw e
        } catch (e: Exception) {
            onMain(ErrorReportJob(controller, peer, e, null))
        }
    }

    private fun send(payload: JsonObject) = connection.sendFrame(payload, peer)

    companion object {
        const val CHUNK = 49152
    }
}
