/*
 * Applies an incoming reaction to the message store under the given id, taking sender, message,
 * emoji, author and add flag from it.
 */
package app.chat2

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class SendDraftJob(private val engine: ChatSyncEngine, private val id: String, private val draft: IncomingReaction, completion: Continuation<*>? = null) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        engine.messageStore.applyReaction(id, draft.from, draft.messageId, draft.emoji, draft.by, draft.add)
    }
}
