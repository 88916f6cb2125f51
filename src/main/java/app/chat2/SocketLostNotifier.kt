/*
 * Runs after the socket is lost and reschedules every waiting operation. In-flight sends,
 * operation-ack waits and read-ack waits each get a backoff-based next attempt time and the error
 * "socket_lost". Only in-flight sends also have their message status reset to Queued, keyed by the
 * map key.
 */
package app.chat2

private class SocketLostNotifier(
    private val sockets: Map<String, InFlightOp>,
    private val client: ChatSyncEngine,
    private val accountId: String,
    private val groups: Map<String, OperationAckWait>,
    private val peers: Map<String, ReadAckWait>,
) {
    suspend fun run() {
        for ((key, entry) in sockets) {
            // The backoff here uses the entry's current attempts, not attempts + 1 as
            // RetryBackoffTask does.
            client.api.updateReceipt(
                id = entry.opId,
                nextAttemptAt = client.clock() + ChatSyncEngine.backoffDelay(entry.attempts),
                lastError = "socket_lost",
                attempts = 1,
            )
            client.api.updateStatus(accountId, entry.peer, key, ImportKind.Queued)
        }
        // For operation-ack waits, only the receipt changes.
        for (wait in groups.values) {
            client.api.updateReceipt(
                id = wait.opId,
                nextAttemptAt = client.clock() + ChatSyncEngine.backoffDelay(wait.attempts),
                lastError = "socket_lost",
                attempts = 1,
            )
        }
        // Read-ack waits are handled the same way, with the receipt updated and no status reset.
        for (wait in peers.values) {
            client.api.updateReceipt(
                id = wait.opId,
                nextAttemptAt = client.clock() + ChatSyncEngine.backoffDelay(wait.attempts),
                lastError = "socket_lost",
                attempts = 1,
            )
        }
    }
}
