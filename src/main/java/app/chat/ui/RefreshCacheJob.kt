/*
 * Keeps a state map in step with a requested id set by resolving names on Dispatchers.IO whenever
 * the map's keys differ, then replacing the whole map with the result.
 */
package app.chat.ui

import android.content.Context
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

private suspend fun refreshCacheJob(
    cache: MutableState<Map<String, String>>,
    ids: Set<String>,
    context: Context
) {
    // Re-resolves whenever the cached ids differ from the requested set.
    if (cache.value.keys != ids) {
        @Suppress("UNCHECKED_CAST")
        val resolved = withContext(Dispatchers.IO, ResolveNamesJob(ids, context, null) as suspend CoroutineScope.() -> Map<String, String>)
        // The map is replaced rather than merged, so ids dropped from the set also disappear from
        // the cache.
        cache.value = resolved
    }
}

class RefreshCacheJob(
    private val ids: Set<String>,
    private val cache: MutableState<Map<String, String>>,
    private val context: Context,
    completion: kotlin.coroutines.Continuation<*>?,
) : SuspendJob() {
    override suspend fun run(receiver: Any?) = refreshCacheJob(cache, ids, context)
}
