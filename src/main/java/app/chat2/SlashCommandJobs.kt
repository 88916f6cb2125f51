// The coroutine bodies the slash-command handler (SlashCommandLambda) launches.
package app.chat2

import app.common.ConnectionStrings
import app.notify.SharedResourceHelper
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext
import net.meltador.android.R

/** /ping: when no pong has come for [pingId] within the timeout, the wait ends with the failure notice. */
class ShowDelayedToast(private val controller: ChatController, private val pingId: String, private val peer: String, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        delay(10_000L)
        if (controller.pendingPing?.id != pingId) return
        controller.pendingPing = null
        controller.showNotice(peer, controller.context.getString(R.string.chat_cmd_ping_offline))
    }
}

/** /clear: the open chat of [peer] is emptied on screen (the stored history stays). */
@Suppress("UNUSED_PARAMETER")
class SaveAccountSession(session: CloudSession, private val controller: ChatController, completion: Continuation<*>?, private val peer: String) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        controller.state.update { s -> CloudState.copy(s, null, null, null, null, false, null, null, s.messages.filter { it.peer != peer }, 0L, null, false, null, null, null, null, s.botActions, null, null, null, null, 0, 0, null, null, false, false, null, null, null, null, false, Int.MAX_VALUE - 128) }
    }
}

/** /invite accept <code>: redeems the code; the new contact or the error is posted. */
class AcceptInviteCoroutine(private val helper: SharedResourceHelper, private val session: CloudSession, private val code: String, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val handler = helper.second as ChatEventHandler2
        try {
            val friend = withContext(Dispatchers.IO, AcceptInvite(handler.controller.api, session, null, code) as suspend CoroutineScope.() -> Any?) as CloudUser
            val context = handler.controller.context
            helper.postMessage(context.getString(R.string.chat_cmd_peer_row, ConnectionStrings.displayName(friend), friend.login, ConnectionStrings.onlineIndicator(friend.online)))
            handler.controller.refresh()
        } catch (e: CloudException) {
            helper.postMessage(SharedResourceHelper.getErrorText(helper, e))
        }
    }
}

/** /invite [create [login]]: creates an invite (for [login] when given), posts its code and shows it (the invite screen opens). */
class CreateInviteCoroutine(private val helper: SharedResourceHelper, private val session: CloudSession, private val login: String?, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val handler = helper.second as ChatEventHandler2
        try {
            val code = withContext(Dispatchers.IO, InviteRequest(handler.controller.api, session, null, login) as suspend CoroutineScope.() -> Any?) as String
            helper.postMessage(handler.controller.context.getString(R.string.generated_invite_code, code))
            handler.controller.uiStateFlow.update { it.copy(inviteCode = code) }
        } catch (e: CloudException) {
            helper.postMessage(SharedResourceHelper.getErrorText(helper, e))
        }
    }
}

/** Plain input: sends [text] (with [reply]) and tells [onResult] whether it was queued. */
class SetEnabledCoroutine(private val controller: ChatController, private val text: String, private val reply: CloudReply?, private val onResult: Function1<Boolean, Any?>, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        onResult(controller.sendMessage(text, reply))
    }
}
