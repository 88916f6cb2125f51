/*
 * Applies message status update variant 1 for one peer at the given timestamp, then conversation
 * timestamp update variant 1, as two separate database calls.
 */
package app.sync

class ClearAccountOpsCoroutine(
  val repository: ChatRepository,
  val accountKey: String,
  val peerPublicKey: String,
  val timestamp: Long,
  val updatedAt: Long
) {
  suspend operator fun invoke() {
    val messageDao = repository.db.messageDao()
    app.support.F.q(messageDao.db, MessageStatusUpdate(messageDao, accountKey, peerPublicKey, timestamp, 1))
    val conversationDao = repository.db.conversationDao()
    app.support.F.q(
      conversationDao.db,
      ConversationTimestampUpdate(conversationDao, timestamp, updatedAt, accountKey, peerPublicKey, 1)
    )
  }
}
