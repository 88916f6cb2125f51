/*
 * Runs one conversation sync for a session, rethrowing cancellation, ignoring other exceptions,
 * and clearing the engine's pollJob in every case.
 */
package app.chat2

import java.util.concurrent.CancellationException

@Suppress("RCA_MISMATCHED_BLOCKING_CALL")
class GuardedCallJob(private val repository: ChatSyncEngine, private val sessionId: String, private val stateFlow: CloudSession, private val timeout: Long) {
    @Suppress("WMA_WASTEFUL_MUTATION_ACROSS_SUSPENSION")
    suspend operator fun invoke() {
        try {
            repository.syncConversations(sessionId, stateFlow, timeout)
        } catch (e: CancellationException) {
            // Rethrowing keeps the coroutine ending as cancelled instead of completing normally.
            throw e
        } catch (e: Exception) {
            // Other failures are ignored; the poll job is cleared either way.
            Unit
        } finally {
            // Clearing in finally lets a later poll start even after failure or cancellation.
            repository.pollJob = null
        }
    }
}
