package app.chat.ui

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

private suspend fun loadSessionJob(
    sessionState: MutableState<BitmapResult?>,
    state: PendingId,
    currentSession: MutableState<String?>,
    errorSession: MutableState<Boolean?>
) {
    // A result that is already loaded is kept and not fetched again.
    if (sessionState.value != null) return
    val key = withContext(Dispatchers.IO) { contentRunner(state, currentSession) }
    val result = key?.let { withContext(Dispatchers.Default) { decodeFullImage(state, it) } }
    // A null key and a failed decode both set the error flag.
    if (result != null) sessionState.value = result else errorSession.value = true
}
