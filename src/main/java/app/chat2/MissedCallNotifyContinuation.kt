/*
 * Stores a finished call as a "call" message in the peer's conversation, and dispatches an unread
 * notification only when the store succeeded and the call's state label is "missed".
 * MissedCallNotifyContinuation is the suspend lambda that carries the controller, account key,
 * call and session into that routine.
 */
package app.chat2

import app.call.CallLogEntry
import app.common.AppHelpers
import app.sync.MessageEntity
import app.sync.MessageSetSync
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** Records [call] as a system message in the peer's history and, for a missed call, raises a local notification. */
private suspend fun ChatController.missedCallNotify(accountKey: String, call: CallLogEntry, session: CloudSession) {
        // The id "call-<callId>" is reused by the notification below. The sender name is the
        // peer's for incoming calls and the signed-in user's otherwise. Unread counts are touched
        // only for missed calls.
        val stored = messageStore.runSafely(MessageSetSync(messageStore, accountKey, call.peer, MessageEntity(accountKey, call.peer, "call-${call.callId}", "", call.endedAtMs, if (call.incoming) call.peerName else session.user.name, !call.incoming, MessageStatus.Accepted.ordinal, true, "call", null, null, null, null, null, null, null, null, null, null, null, AppHelpers.getCallStateLabel(call), call.durationSec, null), messageStore.clock(), touchUnread = AppHelpers.getCallStateLabel(call) == "missed"))
        if (stored && AppHelpers.getCallStateLabel(call) == "missed") {
            preferences.dispatch(CloudUnreadNotification(accountKey, call.peer, "call-${call.callId}", displayNameFor(call.peer) ?: call.peerName, context.getString(R.string.call_missed), call.endedAtMs, false))
        }
}

/** Records a finished call; ChatViewLambda launches it for each call-log entry. */
class MissedCallNotifyContinuation(private val controller: ChatController, private val accountKey: String, private val call: CallLogEntry, private val session: CloudSession, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = controller.missedCallNotify(accountKey, call, session)
}
