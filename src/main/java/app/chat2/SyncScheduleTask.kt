/*
 * Applies a delivery key to the engine's store. The conversation status is always updated. A read
 * position is then recorded from startTime when the key is the user's own (isMine), or from
 * endTime when it is not.
 */
package app.chat2

import app.sync.ConversationMode

internal class SyncScheduleTask(
    private val engine: ChatSyncEngine,
    private val key: String,
    private val cloudKey: DeliveryKey,
    private val mode: ConversationMode,
    private val startTime: Long?,
    private val endTime: Long?
) {
    suspend operator fun invoke() {
        val store = engine.api
        val accountKey = cloudKey.accountKey
        val name = cloudKey.name
        store.updateStatus(
            key,
            name,
            accountKey,
            mode
        )
        // Null or non-positive times skip the read update; a missing readSeq is sent as 0.
        if (cloudKey.isMine && startTime != null && startTime > 0L) {
            store.markReadUpTo(
                key,
                name,
                startTime,
                cloudKey.readSeq ?: 0L,
                cloudKey.readMessageId
            )
        }
        if (!cloudKey.isMine && endTime != null && endTime > 0L) {
            store.updateReadCursor(
                key,
                name,
                endTime
            )
        }
    }
}
