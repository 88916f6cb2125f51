/*
 * Runs the activity's login-and-persist step on the IO dispatcher and turns any thrown exception
 * into an error message. On success it recreates the activity; on failure it clears the loading
 * flag. The class runs the same function as a job.
 */
package app.chat

import app.chat.ui.SuspendJob
import K.MutableState
import net.meltador.android.MainActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun loginCoroutine(
    activity: MainActivity,
    errorState: MutableState<String?>,
    loadingState: MutableState<Boolean>,
) {
    val failure = runCatching {
        withContext(Dispatchers.IO) {
            activity.loginAndPersist()
        }
    }.exceptionOrNull()
    // Uses the exception's message, or its toString() when there is no message; a null result
    // clears any earlier error.
    errorState.value = failure?.let { it.message ?: it.toString() }
    if (errorState.value == null) activity.recreate() else loadingState.value = false
}

class LoginCoroutine(
    private val activity: MainActivity,
    private val errorState: MutableState<String?>,
    private val loadingState: MutableState<Boolean>,
    completion: kotlin.coroutines.Continuation<*>?,
) : SuspendJob() {
    override suspend fun run(receiver: Any?) = loginCoroutine(activity, errorState, loadingState)
}
