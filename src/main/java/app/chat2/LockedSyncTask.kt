/*
 * Flushes read acks while holding the engine's sync mutex, so this never runs alongside other work
 * that holds that mutex.
 */
package app.chat2

import kotlinx.coroutines.sync.withLock

internal class LockedSyncTask(private val client: ChatSyncEngine) {
    suspend fun run() {
        client.syncMutex.withLock {
            ChatSyncEngine.flushReadAcks(client)
        }
    }
}
