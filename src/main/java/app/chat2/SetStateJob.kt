/*
 * Asks the sync engine to check the session's connection for a stall using the given timeout.
 */
package app.chat2

class SetStateJob(private val timeoutMs: Long, private val stateFlow: CloudSession, private val repository: ChatSyncEngine) {
    suspend operator fun invoke() {
        repository.checkConnectionStall(stateFlow, timeoutMs, true)
    }
}
