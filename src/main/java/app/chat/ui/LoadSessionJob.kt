/*
 * Loads a bitmap into a state once, fetching a key on Dispatchers.IO and then decoding it on
 * Dispatchers.Default; a failure at either step flags the error state instead.
 */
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
    // An already filled state skips all work, so running the job again does not reload.
    if (sessionState.value != null) return
    val key = withContext(Dispatchers.IO, ContentRunner(state, currentSession as K.b0_2<*>, null) as suspend kotlinx.coroutines.CoroutineScope.() -> String?)
    val result = key?.let { withContext(Dispatchers.Default, DecodeFullImage(state, it, null) as suspend kotlinx.coroutines.CoroutineScope.() -> BitmapResult?) }
    // errorSession is only ever set to true here and is not cleared when a later load succeeds.
    if (result != null) sessionState.value = result else errorSession.value = true
}

class LoadSessionJob(
    private val sessionState: MutableState<BitmapResult?>,
    private val state: PendingId,
    private val currentSession: MutableState<String?>,
    private val errorSession: MutableState<Boolean?>,
    completion: kotlin.coroutines.Continuation<*>?,
) : SuspendJob() {
    override suspend fun run(receiver: Any?) = loadSessionJob(sessionState, state, currentSession, errorSession)
}
