/*
 * Updates one conversation's boolean flag by primary key, stamping store.clock() and passing
 * limit, which may be null, as lastTs.
 */
package app.sync

private class TimestampSync(
    private val store: MessageStore,
    private val accountKey: String,
    private val folder: String,
    private val flag: Boolean,
    private val limit: Long?
) {
    suspend fun sync() {
        store.database.conversationDao().updateBooleanByPrimaryKey(
            flag = flag,
            now = store.clock(),
            lastTs = limit,
            accountKey = accountKey,
            peer = folder
        )
    }
}
