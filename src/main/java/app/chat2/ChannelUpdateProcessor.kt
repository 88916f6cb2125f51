package app.chat2

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Upserts the incoming messages for [accountId] and, when any of them changed,
 * notifies on the main thread.
 */
private class ChannelUpdateProcessor(
    private val items: ArrayList<AttachmentUpdate>,
    private val config: CloudUser,
    private val session: ChatController,
    private val accountId: String,
) {
    suspend fun run() {
        var dirty = false
        for (incoming in items) {
            // Hidden updates are skipped.
            if (incoming.hidden) continue
            val textBlank = incoming.text.isBlank()
            val edit = incoming.edit
            val forward = incoming.forward
            // Without text or a referenced message there is nothing to store.
            if (textBlank && forward == null && edit == null) continue

            // References are only kept when their message ids resolve locally.
            val replyParent: ForwardRef? = when {
                forward != null -> session.messageStore
                    .idResolver
                    .resolve(forward.messageId)
                    ?.let {
                        ForwardRef(
                            it,
                            forward.author,
                            forward.date,
                        )
                    }
                else -> null
            }
            // An edit or forward whose target id does not resolve locally becomes null, and the
            // message is still stored.
            val replyEdit = edit?.let {
                session.messageStore.idResolver.resolve(it.messageId)?.let { parent ->
                    EditRef(parent, it.preview)
                }
            }

            // Without sender info, outgoing messages are attributed to the
            // session user and incoming ones to the peer.
            val finalEntry = incoming.sender ?: run {
                val self = config.login
                val other = incoming.peerId
                val author = if (incoming.outgoing) self else other
                // A blank senderName falls back to the same id used as author.
                val displayName = incoming.senderName.ifBlank { if (incoming.outgoing) self else other }
                SenderInfo(author, displayName)
            }

            // dirty becomes true if any upsert reports a change.
            if (session.upsertMessage(incoming.text, replyParent, replyEdit, accountId, sender = finalEntry)) dirty = true
        }
        // Notifies once per batch, on the main thread, and only when something changed, so an
        // empty or unchanged batch sends nothing.
        if (dirty) withContext(Dispatchers.Main) { notifyMessagesChanged() }
    }
}
