/*
 * Reads an account's message ids, then clears its messages and stamps its last sync time.
 * Separately, rewrite sets the local id of the given ids to the account key.
 */
package app.sync

private class PendingMessageIds(
    private val store: MessageStore,
    private val accountKey: String,
    private val ids: List<String> = emptyList()
) {
    suspend fun loadIds(): List<String> {
        // Ids of the account's messages that have no pending operation.
        val loaded = store.database.messageDao().idsWithoutPendingOps(accountKey)
        // The ids are read above, before this delete runs.
        store.database.messageDao().deleteForAccount(accountKey)
        store.database.conversationDao().setLastSyncedAt(store.clock(), accountKey)
        return loaded
    }

    suspend fun rewrite() {
        store.database.messageDao().updateLocalIdForIds(
            oldIds = ids,
            newId = accountKey
        )
    }
}
