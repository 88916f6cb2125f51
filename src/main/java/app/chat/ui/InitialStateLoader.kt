/*
 * Loads the bitmap for one emoji entry off the main thread and stores it in a Compose state at
 * most once.
 */
package app.chat.ui

import android.content.Context
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class InitialStateLoader(
    private val repository: EmojiEntry?,
    private val stateHolder: MutableState<Any?>,
    private val appContext: Context,
    completion: kotlin.coroutines.Continuation<*>?,
) : SuspendJob() {
    override suspend fun run(receiver: Any?) = load()

    suspend fun load() {
        // With no entry there is nothing to load, and a non-null state means a bitmap is already
        // there, so repeated runs do no work.
        if (repository == null || stateHolder.value != null) return
        val state = withContext(Dispatchers.IO) { EmojiAssets.loadAppleBitmap(appContext, repository.image) }
        // The write runs back on the caller's context once the IO block returns.
        stateHolder.value = state
    }
}
