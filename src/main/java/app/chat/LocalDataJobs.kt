package app.chat

import K.MutableState
import androidx.lifecycle.lifecycleScope
import app.chat.ui.SuspendJob
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import net.meltador.android.MainActivity

/**
 * Runs [body] off the main thread for the encryption screen; on success the activity is recreated,
 * on failure [status] gets the reason (shown as "Encryption stopped: …") and [busy] is cleared.
 */
private suspend fun runLocalDataJob(activity: MainActivity, status: MutableState<Any?>, busy: MutableState<Any?>, body: () -> Unit) {
    status.value = null
    try {
        withContext(Dispatchers.IO) { body() }
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        status.value = e.message ?: e.javaClass.simpleName
        busy.value = false
        return
    }
    activity.recreate()
}

/** "Encrypt local data": DatabaseMigrationTask's work, then a fresh start of the activity. */
class AttachmentUpdate(
    private val activity: MainActivity,
    private val status: MutableState<Any?>,
    private val busy: MutableState<Any?>,
    completion: kotlin.coroutines.Continuation<*>?,
) : SuspendJob() {
    override suspend fun run(receiver: Any?) =
        runLocalDataJob(activity, status, busy) { DatabaseMigrationTask(activity, null).k(Unit) }
}

/** "Delete and start fresh": closes the dialog, wipes local data (ClearCacheJob) and restarts the activity. */
class DeleteActionRunner(
    private val activity: MainActivity,
    private val dialogVisible: Any?,
    private val busy: Any?,
    private val status: Any?,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : m3.a_2 {
    @Suppress("UNCHECKED_CAST")
    override fun a(): Any {
        (dialogVisible as MutableState<Any?>).value = false
        (busy as MutableState<Any?>).value = true
        activity.lifecycleScope.launch {
            runLocalDataJob(activity, status as MutableState<Any?>, busy) { ClearCacheJob(activity, null).k(Unit) }
        }
        return Unit
    }
}
