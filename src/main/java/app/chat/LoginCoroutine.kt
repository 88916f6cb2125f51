package app.chat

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
        withContext(Dispatchers.b) {
            activity.loginAndPersist()
        }
    }.exceptionOrNull()
    errorState.value = failure?.message
    // On success the activity is recreated and loadingState is left as is; only a failure resets
    // it.
    if (errorState.value == null) activity.recreate() else loadingState.value = false
}
