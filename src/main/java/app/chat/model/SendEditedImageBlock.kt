/*
 * Edits a picture before sending it. Unless the edit is the identity, the picture is decoded,
 * turned by quarter turns, cropped by fractional bounds and saved as a JPEG in the cache
 * directory, and that file's URI is sent in place of the original. The send happens only while the
 * same peer's chat is still active.
 */
package app.chat.model

import android.graphics.Bitmap
import android.graphics.Matrix
import android.net.Uri
import app.chat.ui.BitmapLoader
import app.chat.ui.SuspendJob
import app.chat2.ChatController
import app.chat2.ImageEdit
import java.io.File
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope

/** Turns and crops the picture at [uri] as [edit] says, then sends it with [caption] to [peer] if that chat is still open. */
class SendEditedImageBlock(
    private val controller: ChatController,
    private val uri: Uri,
    private val edit: ImageEdit,
    private val peer: String,
    private val caption: String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : SuspendJob() {
    override suspend fun run(receiver: Any?) {
        val context = controller.appContext
        // An identity edit skips decoding and sends the original URI. A null bitmap from
        // BitmapLoader ends the job without sending.
        var image = if (edit == ImageEdit.IDENTITY) null else {
            @Suppress("UNCHECKED_CAST")
            coroutineScope(BitmapLoader(context, uri, 0, null) as suspend CoroutineScope.() -> Bitmap?) ?: return
        }
        var sent = uri
        if (image != null) {
            // The crop is given in the frame of the turned picture, so turn first.
            val turns = Math.floorMod(edit.quarterTurns, 4)
            // floorMod keeps the turn count in 0..3, so -1 becomes 3, a 270° turn.
            if (turns != 0) image = Bitmap.createBitmap(image, 0, 0, image.width, image.height, Matrix().apply { postRotate(turns * 90f) }, true)
            val x = (edit.left * image.width).toInt().coerceIn(0, image.width - 1)
            val y = (edit.top * image.height).toInt().coerceIn(0, image.height - 1)
            // The clamps keep the crop inside the bitmap and at least one pixel wide. On a 1000-px
            // width with left 0.9 and right 1.2, x is 900, and w is 300 clamped to 100.
            val w = ((edit.right - edit.left) * image.width).toInt().coerceIn(1, image.width - x)
            val h = ((edit.bottom - edit.top) * image.height).toInt().coerceIn(1, image.height - y)
            val cropped = Bitmap.createBitmap(image, x, y, w, h)
            val file = File(context.cacheDir, "edited-${System.currentTimeMillis()}.jpg")
            file.outputStream().use { cropped.compress(Bitmap.CompressFormat.JPEG, 90, it) }
            sent = Uri.fromFile(file)
        }
        if (controller.activePeer.value == peer) controller.sendImage(sent, caption, false)
    }
}
