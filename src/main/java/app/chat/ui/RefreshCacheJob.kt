package app.chat.ui

import android.content.Context
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

private suspend fun refreshCacheJob(
    cache: MutableState<Map<String, String>>,
    ids: Set<String>,
    context: Context
) {
    // Only a size mismatch re-resolves, so a same-size set with different ids keeps the old map.
    if (cache.value.size != ids.size) {
        val resolved = withContext(Dispatchers.IO) { resolveNamesJob(ids, context) }
        cache.value = resolved
    }
}
