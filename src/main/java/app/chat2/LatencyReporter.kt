/*
 * Fetches storage usage for one chat and passes it to the current connection, if there is one.
 */
package app.chat2

private class LatencyReporter(
    private val client: ChatSyncEngine,
    private val chatId: String,
) {
    suspend fun run() {
        val usage = client.api.getStorageUsage(chatId)
        client.connection?.update(usage)
    }
}
