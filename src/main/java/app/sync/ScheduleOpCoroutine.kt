/*
 * Calls ensureConversation with the peer key passed as both identifiers, then applies the counter
 * update with count.
 */
package app.sync

class ScheduleOpCoroutine(
  val repository: ChatRepository,
  val accountKey: String,
  val peerPublicKey: String,
  val title: String,
  val createdAt: Long,
  val updatedAt: Long,
  val count: Int
) {
  suspend operator fun invoke() {
    repository.db.conversationDao()
      .ensureConversation(accountKey, peerPublicKey, peerPublicKey, title, null, createdAt, updatedAt)
    val conversationDao = repository.db.conversationDao()
    app.support.F.q(
      conversationDao.db,
      ConversationCounterUpdate(count, updatedAt, conversationDao, accountKey, peerPublicKey)
    )
  }
}
