/*
 * Folds three kinds of flow emissions into the controller's chat state, picking the cast and
 * handling by the kind number fixed at construction. Kind 0 watches connection state and ends an
 * incoming ringing call once the link goes offline or is signed out. Kind 1 rebuilds the whole
 * CloudState from a roster emission, then refreshes the calling peer's display name. Any other
 * kind reads the value as a message list paired with the selected conversation id and patches only
 * the conversation fields.
 */
package app.chat2

import app.call.CallEndReason
import app.call.CallManager
import app.call.RingingCall
import app.common.AppHelpers
import app.sync.findConversation
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

class ChatStateCollector(private val controller: ChatController, private val kind: Int) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> {
                val state = value as CloudState
                if (state.link == ConnectionState.Offline || state.link == ConnectionState.SignedOut) {
                    val cc = controller.callManager
                    val activeCall = cc.stateFlow.value.call
                    if (activeCall is RingingCall && activeCall.isIncoming) {
                        // Only incoming ringing calls are ended here; outgoing or connected calls
                        // are left alone when the link drops.
                        cc.setState(app.background.Closeables.withReason(activeCall, activeCall.callId, CallEndReason.Failed))
                    }
                }
            }
            1 -> {
                val b = value as RosterEmission
                val live = b.live
                val ui = b.local
                val s = b.session
                // Fields tied to the open conversation (selected peer, messages, read markers,
                // loading flag, queued count, older-page flag) carry over from the current state;
                // the rest come from the emission.
                controller.chatState.update { cur ->
                    // The live state marks who can be called and their unread reaction events.
                    // Users are ordered by a chain of comparators, applied in turn
                    val users = b.snapshot.users.map { u ->
                        u as CloudUser
                        CloudUser.copy(u, null, false, live.callablePeers.contains(u.login), live.reactionEvents[u.login] as List<*>? ?: emptyList<Any>(), 2 or 8)
                    }.sortedWith(ChainedComparator(ChainedComparator(ChainedComparator(ChainedComparator(FieldComparator(1), 2), 3), 0), 1))
                    val actions = cur.selectedPeer?.let { b.actionsMap[it] as List<*>? } ?: emptyList<Any>()
                    // With no session the server falls back to the local one and the link is
                    // forced to SignedOut; a live failure takes precedence over the local error.
                    CloudState(
                        s?.server ?: ui.server, s, if (s == null) ConnectionState.SignedOut else live.link, users, true, cur.selectedPeer,
                        live.subscribedPeer, cur.messages, cur.peerReadAt, cur.peerReadVia, cur.loadingHistory, ui.recoveryKey, live.failure ?: ui.error,
                        live.typingPeers, live.reminderIds, actions, ui.inviteCode, ui.lastAcceptedFriend, ui.friendRequestSent, ui.recordingSeconds,
                        cur.queuedHere, b.snapshot.queuedTotal, b.snapshot.failed, live.degraded, live.storeFailed, cur.olderAvailable, ui.updateAvailable,
                        ui.updateDownload, live.serverCaps, b.snapshot.oldestPendingCreatedAt, ui.branchPasswordRequired,
                    )
                }
                val manager = controller.callManager
                val mgr = manager.stateFlow
                val peerId = CallManager.peerOf(mgr.value.call)
                if (peerId != null) {
                    val callKey = app.call.callIdOf(mgr.value.call)
                    if (callKey != null) {
                        val name = (manager.peerNameResolver(peerId) as String?)?.takeIf { !it.isBlank() }
                        // The resolved name replaces the call UI's peer name only when it is
                        // non-blank and different, so repeated roster emissions leave the state
                        // untouched.
                        if (name != null && name != mgr.value.peerName) {
                            mgr.value = app.call.CallUiState.copy(mgr.value, null, name, false, null, null, 29)
                            // The notification is refreshed with the new name only once the call
                            // is no longer ringing.
                            if (mgr.value.call !is RingingCall) {
                                manager.notifications.n(callKey, peerId, name)
                            }
                        }
                    }
                }
            }
            else -> {
                val (messages, selectedId) = value as Pair<List<CloudMessage>, String?>
                val cfg = controller.accountFlow.value
                val row = if (cfg == null || selectedId == null) null else controller.database.conversationDao().findConversation(AppHelpers.buildSessionKey(cfg), selectedId)
                // Without an account or a selection, history counts as seeded, so the seeding flag
                // below stays false.
                val historySeeded = if (cfg != null && selectedId != null) row?.historySeeded ?: false else true
                // Counts own messages whose delivery ordinal is 0 or 1, the first two delivery
                // states.
                val pendingOutbox = if (cfg != null && selectedId != null) messages.count { it.mine && it.delivery.ordinal <= 1 } else 0
                val seeding = selectedId != null && messages.isEmpty() && !historySeeded
                val actions = selectedId?.let { controller.typing.value[it] } ?: emptyList()
                // For example, with a page size of 50, exactly 50 loaded messages allow loading
                // more and 49 do not.
                val canLoadMore = messages.size >= controller.pageSizeFlow.value
                controller.chatState.update { cur ->
                    CloudState.copy(cur, null, null, null, null, false, selectedId, null, messages, row?.peerReadAt ?: 0L, row?.peerReadVia ?: "", seeding, null, null, null, null, actions, null, null, null, null, pendingOutbox, 0, null, null, false, canLoadMore, null, null, null, null, false, Int.MAX_VALUE - (1 shl 5 or (1 shl 7) or (1 shl 8) or (1 shl 9) or (1 shl 10) or (1 shl 20) or (1 shl 25)))
                }
            }
        }
    }
}
