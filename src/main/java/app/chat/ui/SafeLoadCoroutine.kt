package app.chat.ui

import androidx.compose.runtime.MutableState
import app.chat2.CloudEntry
import app.chat2.CloudRepository
import java.util.concurrent.CancellationException

/**
 * Loads the entry for [key] from [repository] unless [dataState] already holds one.
 * Failures other than cancellation leave the state null.
 */
suspend fun safeLoadCoroutine(
    repository: CloudRepository,
    key: String,
    dataState: MutableState<CloudEntry?>,
) {
    if (dataState.value != null) return
    val result = try {
        repository.fetch(key)
    } catch (e: CancellationException) {
        throw e
    } catch (exc: Exception) {
        null
    }
    // A failure writes null, which the early return does not block, so a later call retries.
    dataState.value = result
}

class SafeLoadCoroutine(
    private val repository: CloudRepository,
    private val key: String,
    private val dataState: MutableState<CloudEntry?>,
    completion: kotlin.coroutines.Continuation<*>?,
) : SuspendJob() {
    override suspend fun run(receiver: Any?) = safeLoadCoroutine(repository, key, dataState)
}
