package app.chat2

import app.call.CallEndReason
import app.call.CallManager
import app.call.RingingCall
import app.common.AppHelpers
import kotlinx.coroutines.flow.FlowCollector

/**
 * kind picks the value type: 0 takes CloudState, 1 takes RosterEmission, and any other value takes
 * a Pair of messages and the selected chat id.
 */
class ChatStateCollector(private val controller: ChatController, private val kind: Int) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> {
                val state = value as CloudState
                // When the connection drops or the user signs out, an incoming call that is still
                // ringing is ended with Failed.
                if (state.link == ConnectionState.Offline || state.link == ConnectionState.SignedOut) {
                    val cc = controller.callManager
                    val activeCall = cc.stateFlow.value.call
                    if (activeCall is RingingCall && activeCall.isIncoming) {
                        cc.setState(app.background.Closeables.withReason(activeCall, activeCall.callId, CallEndReason.Failed))
                    }
                }
            }
            1 -> {
                val emission = value as RosterEmission
                val (snapshot, presence, conns) = emission
                val p = controller.chatState
                // Compare-and-set loop: rebuild from the latest state and retry if another writer
                // changed chatState in between, so its fields are not overwritten.
                while (true) {
                    val cur = p.value
                    val session = emission.session
                    val accountName = if (session != null) session.accountName else conns.name
                    // A missing session always means SignedOut, even while connecting.
                    val connection = if (session == null) {
                        ConnectionState.SignedOut
                    } else if (conns.connecting) {
                        ConnectionState.Connecting
                    } else {
                        presence.connection
                    }
                    // Users are ordered by a chain of comparators, applied in turn
                    val users = snapshot.users.map { u ->
                        u.copy(online = presence.online.contains(u.login), devices = presence.devices[u.login] ?: emptyList())
                    }.sortedWith(ThenUserOrder(ThenUserOrder(ThenUserOrder(ThenUserOrder(UserOrder(1), 2), 3), 0), 1))
                    // A presence mode set on the connection side wins over the one reported by
                    // presence.
                    val presenceMode = conns.presenceMode ?: presence.presenceMode
                    val currentChat = cur.currentChat
                    // Empty when no chat is selected or no members are known for it.
                    val members = (if (currentChat != null) emission.membersByChat[currentChat] else null) ?: emptyList()
                    val next = cur.copy(
                        accountName = accountName,
                        session = session,
                        connection = connection,
                        users = users,
                        rosterLoaded = true,
                        typing = presence.typing,
                        statusText = conns.statusText,
                        presenceMode = presenceMode,
                        unread = presence.unread,
                        drafts = presence.drafts,
                        selectedGroupMembers = members,
                        avatar = conns.avatar,
                        about = conns.about,
                        email = conns.email,
                        phone = conns.phone,
                        invites = snapshot.invites,
                        groups = snapshot.groups,
                        muted = presence.muted,
                        pinned = presence.pinned,
                        plan = conns.plan,
                        quota = conns.quota,
                        blocked = presence.blocked,
                        contacts = snapshot.contacts,
                        verified = conns.verified
                    )
                    if (p.compareAndSet(cur, next)) {
                        break
                    }
                }
                val manager = controller.callManager
                val mgr = manager.stateFlow
                val peerId = CallManager.peerOf(mgr.value.call)
                if (peerId != null) {
                    val callKey = app.call.callIdOf(mgr.value.call)
                    if (callKey != null) {
                        // Blank names are ignored, and the state is written only when the name
                        // actually changes.
                        val name = (manager.peerNameResolver(peerId) as String?)?.takeIf { !it.isBlank() }
                        if (name != null && name != mgr.value.peerName) {
                            mgr.value = app.call.CallUiState.copy(mgr.value, null, name, false, null, null, 29)
                            // Ringing calls skip the notification update; only calls past ringing
                            // get the new caller name.
                            if (mgr.value.call !is RingingCall) {
                                manager.notifications.n(callKey, peerId, name)
                            }
                        }
                    }
                }
            }
            else -> {
                @Suppress("UNCHECKED_CAST")
                val (messages, selectedId) = value as Pair<List<ChatMessage>, String?>
                val cfg = controller.accountFlow.value
                val session = if (cfg == null || selectedId == null) null else AppHelpers.buildSessionKey(cfg)
                val state = if (session == null || selectedId == null) null else controller.messageStore.database.conversationDao().findConversation(session, selectedId)
                // Defaults to true when there is no account or no selection, and to false when no
                // conversation row exists.
                val historySeeded = if (cfg != null && selectedId != null) state?.historySeeded ?: false else true
                var pendingOutbox = 0
                if (cfg != null && selectedId != null) {
                    for (msg in messages) {
                        // Counts own messages whose delivery status is one of the first two enum
                        // constants.
                        if (msg.mine && msg.delivery.ordinal <= 1) {
                            pendingOutbox++
                        }
                    }
                }
                // True only for a selected chat with no messages whose history has not been seeded
                // yet.
                val seeding = selectedId != null && messages.isEmpty() && !historySeeded
                val latest = controller.chatState
                while (true) {
                    val cur = latest.value
                    val cloudOldest = state?.rgb ?: 0L
                    val cloudSource = state?.anchor ?: ""
                    val members = (if (selectedId != null) controller.membersByChat.value[selectedId] else null) ?: emptyList()
                    // A full page suggests more may exist: with a page size of 50, 50 messages
                    // give true and 49 give false.
                    val canLoadMore = messages.size >= controller.pageSizeFlow.value
                    val next = cur.copy(currentChat = selectedId, currentMessages = messages, chatOldestRgb = cloudOldest, lastRgbSource = cloudSource, historyEntityMissing = seeding, selectedGroupMembers = members, outboxDepth = pendingOutbox, canLoadMore = canLoadMore)
                    if (latest.compareAndSet(cur, next)) {
                        break
                    }
                }
            }
        }
    }
}
