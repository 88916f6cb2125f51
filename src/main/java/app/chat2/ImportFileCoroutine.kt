package app.chat2

import app.chat.TransferComplete
import app.chat.TransferFailed
import app.chat.TransferState
import app.transfer.CompleteResult
import java.io.File
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** Keeps a finished incoming relay file under files/received and marks its transfer complete (or failed). */
class ImportFileCoroutine(private val controller: ChatController, private val result: CompleteResult, private val fileId: String, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val dir = File(controller.context.filesDir, "received").apply { mkdirs() }
        val name = result.name.substringAfterLast('/').ifBlank { fileId }
        var target = File(dir, name)
        var n = 1
        while (target.exists()) target = File(dir, "${name.substringBeforeLast('.')} (${n++})${name.substring(name.substringBeforeLast('.').length)}")
        val kept = runCatching { result.file.copyTo(target); result.file.delete() }.isSuccess
        val state: TransferState = if (kept) TransferComplete(target.path) else TransferFailed("could not save it")
        controller.updateTransfer(fileId) { state }
    }
}
