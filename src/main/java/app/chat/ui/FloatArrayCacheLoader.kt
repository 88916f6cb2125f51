package app.chat.ui

import androidx.compose.runtime.MutableState
import app.chat2.CacheHolder
import app.chat2.CloudVoice
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Decodes the data of [decoder] unless [cached] already holds it, then stores it in the shared cache under [cacheKey].
 */
suspend fun floatArrayCacheLoader(
    cacheKey: String,
    cached: MutableState<FloatArray?>,
    source: VoicePlaybackContext,
    decoder: CloudVoice,
) {
    // Skips decoding entirely once a value is present.
    if (cached.value != null) return
    val decoded = withContext(Dispatchers.IO, Base64FloatDecoder(source, decoder, null) as suspend kotlinx.coroutines.CoroutineScope.() -> FloatArray?)

    if (decoded != null) {
        // Writes are serialized on CacheHolder.instance; a null decode is neither cached nor
        // stored, so a later call retries.
        synchronized(CacheHolder.INSTANCE) { CacheHolder.cache.put(cacheKey, decoded) }
        cached.value = decoded
    }
}
