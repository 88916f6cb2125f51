/*
 * Forwards one send to the sync engine's retrying sender with the given url, session, token,
 * optional length, force flag and items, returning whatever it returns.
 */
package app.chat2

@Suppress("RCA_MISMATCHED_BLOCKING_CALL")
class UploadJob(private val repository: ChatSyncEngine, private val url: String, private val headers: CloudSession, private val token: String, private val length: Long?, private val force: Boolean, private val items: List<ItemsBlob>) {
    suspend operator fun invoke(): Any? {
        return repository.sendMessageWithRetry(url, headers, token, length, force, items)
    }
}
