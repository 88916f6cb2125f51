/*
 * Applies message status update variant 0 for one peer at the given timestamp, then updates the
 * conversation's timestamp together with its last message text and time.
 */
package app.sync

class PurgeOpCoroutine(
  val repository: ChatRepository,
  val accountKey: String,
  val peerPublicKey: String,
  val timestamp: Long,
  val updatedAt: Long,
  val lastMessage: String,
  val lastMessageTime: Long
) {
  suspend operator fun invoke() {
    val messageDao = repository.db.messageDao()
    app.support.F.q(messageDao.db, MessageStatusUpdate(messageDao, accountKey, peerPublicKey, timestamp, 0))
    val conversationDao = repository.db.conversationDao()
    app.support.F.q(
      conversationDao.db,
      ConversationPreviewUpdate(
        conversationDao, timestamp, updatedAt, lastMessage, lastMessageTime, accountKey, peerPublicKey, 0
      )
    )
  }
}
