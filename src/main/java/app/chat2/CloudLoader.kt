// Loads the link previews LinkCard shows: the server's preview of a URL and its image, kept in BitmapMemoryCache.
package app.chat2

import app.net.ClientRef
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runInterruptible
import kotlinx.coroutines.withContext

typealias CloudRepository = CloudLoader
typealias CloudEntry = ChatMessageRecord

class CloudLoader(private val controller: ChatController) {
    @JvmField val clock: () -> Long = System::currentTimeMillis
    @JvmField val cache: BitmapMemoryCache = BitmapMemoryCache.INSTANCE
    @JvmField val http = ClientRef(controller.api.httpClient)

    /** The card for url, or null when the server has no preview; a miss is cached for a shorter time. */
    @Suppress("UNCHECKED_CAST")
    suspend fun fetch(url: String): ChatMessageRecord? {
        val key = url.trim()
        cache.getCached(clock(), key)?.let { return it.a as ChatMessageRecord? }
        val session = controller.session.value ?: return null
        val request = LinkPreviewRequest(controller.api, session, null, key) as suspend CoroutineScope.() -> Any?
        val meta = withContext(Dispatchers.IO, request) as LinkPreviewMeta?
        val image = meta?.image?.let { src ->
            runInterruptible(Dispatchers.IO) { ImageFetchTask(this, src, System.nanoTime() + IMAGE_TIMEOUT_NANOS, false).invoke() as MessageIdQuery? }
        }
        val record = meta?.let { ChatMessageRecord(it, image) }
        cache.putBitmap(key, record, clock() + if (record != null) HIT_TTL_MS else MISS_TTL_MS)
        return record
    }

    private companion object {
        const val IMAGE_TIMEOUT_NANOS = 10_000_000_000L
        const val HIT_TTL_MS = 30 * 60_000L
        const val MISS_TTL_MS = 5 * 60_000L
    }
}
