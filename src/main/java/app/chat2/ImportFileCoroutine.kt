/*
 * Moves a finished incoming file into the app's files/received directory under a name that is not
 * taken yet, then reports the outcome on the main thread.
 */
package app.chat2

import app.transfer.CompleteResult
import java.io.File
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** Keeps a finished incoming relay file under files/received and marks its transfer complete (ResetConversationJob) or failed (ShowErrorJob). */
class ImportFileCoroutine(private val controller: ChatController, private val result: CompleteResult, private val fileId: String, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val dir = File(controller.context.filesDir, "received").apply { mkdirs() }
        val name = result.name.substringAfterLast('/').ifBlank { fileId }
        var target = File(dir, name)
        var n = 1
        // A taken name gets a counter before its extension: with photo.jpg and photo (1).jpg
        // present, the file becomes photo (2).jpg, and a name without a dot gets the counter at
        // the end.
        while (target.exists()) target = File(dir, "${name.substringBeforeLast('.')} (${n++})${name.substring(name.substringBeforeLast('.').length)}")
        try {
            result.file.copyTo(target)
            result.file.delete()
            onMain(ResetConversationJob(controller, fileId, target.path, null))
        } catch (e: java.io.IOException) {
            onMain(ShowErrorJob(controller, fileId, e, null))
        }
    }
}
