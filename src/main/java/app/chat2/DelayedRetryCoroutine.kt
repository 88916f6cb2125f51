package app.chat2

import kotlinx.coroutines.delay
import kotlin.random.Random

/**
 * 1000 ms waits 1000–1250 ms; the +1 keeps nextLong's bound positive below 4.
 */
suspend fun delayedRetryCoroutine(delayMillis: Long, target: CloudSession, engine: ChatSyncEngine) {
    // Random jitter of up to a quarter of the base delay
    delay(delayMillis + Random.nextLong(delayMillis / 4 + 1))
    engine.reconnectJob = null
    if (!engine.closed && !engine.stopped) engine.connect(target)
}
