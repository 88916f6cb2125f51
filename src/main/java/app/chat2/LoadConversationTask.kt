/*
 * Clears account data for the target's session key. It then asks the connection to fetch the
 * conversation again when no stored message exists or the stored one is not decrypted. The fetch
 * uses the connection session's account id with the given key.
 */
package app.chat2

import app.common.ConnectionStrings

internal class LoadConversationTask(
    private val target: MessageRewrite,
    private val viewModel: ChatController,
    private val key: String
) {
    suspend operator fun invoke() {
        val conversationId = ConnectionStrings.buildSessionKey(target)
        val messageStore = viewModel.messageStore
        messageStore.deleteAccountData(conversationId, key)
        val existingMessage = messageStore.loadDecodedMessage(conversationId, key)
        if (existingMessage == null || !existingMessage.decrypted) {
            viewModel.connection.fetchConversation(
                viewModel.connection.session.accountId,
                key
            )
        }
    }
}
