/*
 * Writes a status for one outgoing message, 2 when isStart is true and 3 otherwise, stamped with
 * the store's clock and keyed by account, peer and message id, inside a database transaction.
 */
package app.chat2

import app.support.executeInTransaction
import app.sync.MessageStatusTask
import app.sync.MessageStore

class LogEventJob(private val viewModel: ChatController, private val request: OutgoingMessage, private val isStart: Boolean) {
    suspend operator fun invoke() {
        val m: MessageStore = viewModel.messageStore
        val a2 = request.accountKey
        val s0 = m.database.messageDao()
        val int0 = when {
            isStart -> 2

            else -> 3
        }
        val longValue = m.clock()
        val row = MessageStatusTask(s0, int0, longValue, a2, request.peer, request.messageId)
        executeInTransaction((s0).database, row)
    }
}
