/*
 * Runs one of three database jobs for an account, chosen by kind. Kind 0 finds pending ops whose
 * payload JSON is longer than 1,500,000 characters, deletes each one and applies message mutation
 * 2 to its linked message. It then finds messages whose image or voice data URL passes the same
 * limit and applies mutation 0 to each, plus mutation 2 for messages flagged mine. Kind 1 stores a
 * conversation name stamped with the repository clock. Any other kind replaces the conversation's
 * messages with the single entity held in value.
 */
package app.sync

import android.os.CancellationSignal
import androidx.room.withTransaction
import kotlin.coroutines.Continuation

// kind 0: drop oversized pending ops and messages, 1: store a conversation name, 2: replace a message.
class CleanupOversizedPayloadsCoroutine(
  val repository: ChatRepository,
  val accountKey: String,
  val peer: String?,
  val value: Any?,
  completion: Continuation<*>?,
  val kind: Int
) : suspend () -> Unit {

  /**
   * Cleanup form: only the account key is needed, so peer, value and completion are null and kind
   * is 0.
   */
  constructor(repository: ChatRepository, accountKey: String) : this(repository, accountKey, null, null, null, 0)

  override suspend fun invoke() {
    when (kind) {
      0 -> {
        val pendingOpDao = repository.db.pendingOpDao()
        val opIdQuery = r1.v_2.a(
          2,
          "SELECT opId FROM pending_ops WHERE accountKey = ? AND LENGTH(payloadJson) > ?"
        )
        opIdQuery.bindString(1, accountKey)
        // SQLite placeholders are 1-based; the op payload limit is the same 1,500,000 used for
        // messages below.
        opIdQuery.bindLong(2, 1500000)
        val opIds = app.support.F.p(pendingOpDao.db, CancellationSignal(), PendingOpQuery(pendingOpDao, opIdQuery, 2)) as List<*>
        for (item in opIds) {
          val opId = item as String
          val opDao = repository.db.pendingOpDao()
          val targetQuery = r1.v_2.a(1, "SELECT peer, messageId FROM pending_ops WHERE opId = ?")
          targetQuery.bindString(1, opId)
          val target = app.support.F.p(opDao.db, CancellationSignal(), PendingOpQuery(opDao, targetQuery, 3)) as PendingOpTarget?
            ?: continue
          val deleteDao = repository.db.pendingOpDao()
          app.support.F.q(deleteDao.db, PendingOpDelete(deleteDao, opId, 0))
          val messageId = target.messageId
          // Ops with no message id are only deleted.
          if (messageId != null) {
            val messageDao = repository.db.messageDao()
            app.support.F.q(messageDao.db, MessageMutation(2, messageDao, accountKey, target.peer, messageId))
          }
        }

        val messageDao = repository.db.messageDao()
        val messageQuery = r1.v_2.a(
          3,
          "SELECT peer, id, mine FROM messages\n           WHERE accountKey = ?\n             AND (LENGTH(imageDataUrl) > ? OR LENGTH(voiceDataUrl) > ?)"
        )
        messageQuery.bindString(1, accountKey)
        val limit: Long = 1500000
        messageQuery.bindLong(2, limit)
        // Both placeholders get the same limit, so either column alone can match: an image URL of
        // 2,000,000 characters with a null voice URL still qualifies, since the OR is true.
        messageQuery.bindLong(3, limit)
        val messages = app.support.F.p(messageDao.db, CancellationSignal(), MessageQuery(messageDao, messageQuery, 5)) as List<*>
        for (item in messages) {
          val message = item as OversizedMessage
          val dao = repository.db.messageDao()
          app.support.F.q(dao.db, MessageMutation(0, dao, accountKey, message.peer, message.id))
          // Messages flagged mine get mutation 2 after mutation 0.
          if (message.mine) {
            val ownDao = repository.db.messageDao()
            app.support.F.q(ownDao.db, MessageMutation(2, ownDao, accountKey, message.peer, message.id))
          }
        }
      }
      1 -> {
        val conversationDao = repository.db.conversationDao()
        val name = value as String?
        val trimmed = if (name != null && !name.isBlank()) name else null
        val now = (repository.clock.now() as Number).toLong()
        app.support.F.q(
          conversationDao.db,
          ConversationNameUpdate(conversationDao, trimmed, now, accountKey, peer as String, 0)
        )
      }
      else -> {
        val messageDao = repository.db.messageDao()
        val messages = listOf(value as MessageEntity)
        // The replace runs inside a Room transaction, so it is applied as one unit.
        messageDao.db.withTransaction { messageDao.replaceForConversation(accountKey, peer as String, messages) }
      }
    }
  }
}
