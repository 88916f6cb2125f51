package app.chat2

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Forwards the selected [items] to the peer [accountId], each marked as forwarded from its
 * original sender (this account, [config], for its own messages).
 */
class ChannelUpdateProcessor(
    private val items: ArrayList<CloudMessage>,
    private val config: CloudUser,
    private val session: ChatController,
    private val accountId: String,
    completion: Continuation<*>? = null,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = run()

    suspend fun run() {
        for (incoming in items) {
            // Hidden (deleted) messages and ones with nothing to send are skipped.
            if (incoming.deletedAt != null) continue
            if (incoming.text.isBlank() && incoming.image == null && incoming.voice == null) continue
            val forward = incoming.forwardedFrom
                ?: if (incoming.mine) CloudForward(config.login, config.name) else CloudForward(incoming.peer, incoming.author)
            session.sendMessage(incoming.text, image = incoming.image, voice = incoming.voice, path = accountId, forward = forward)
        }
    }
}
