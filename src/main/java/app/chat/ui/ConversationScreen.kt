// The cloud conversation screen EntryContent hands its state to: header, message list and composer.
package app.chat.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.chat.SettingsStore
import app.chat.core.EditTarget
import app.chat.input.ComposerMode
import app.chat2.ChatController
import app.chat2.CloudMessage
import app.chat2.CloudReactionEvent
import app.chat2.CloudReply
import app.chat2.CloudState
import app.chat2.CloudUser
import app.chat2.ConnectionState
import app.chat2.MessageStatus
import kotlinx.coroutines.CoroutineScope

/** The reactions of the open chat, grouped by message for the list (ChatListContent's lookup). */
@Suppress("UNCHECKED_CAST")
val CloudUser.entries: List<CloudReactionEvent> get() = reactionEvents as List<CloudReactionEvent>
val CloudReactionEvent.groupKey: String get() = messageId

/** New reactions in the open chat count as read. */
fun ChatController.onEntriesChanged(state: CloudState, entries: List<CloudReactionEvent>, listState: LazyListState) =
    readReactions(entries.map { it.id })

/** True when every selected message failed to send (the selection offers retry). */
fun allSelectedFlagged(messages: List<CloudMessage>): Boolean =
    messages.isNotEmpty() && messages.all { it.delivery == MessageStatus.Failed }

@Suppress("UNUSED_PARAMETER")
@Composable
fun ChatScreen(
    colors: MeltadorAccents, compactMode: State<Boolean>, visibleMessages: List<CloudMessage>, isSelf: Boolean, title: String,
    user: CloudUser, showAddContact: MutableState<Boolean>, controller: ChatController, highlightIndex: MutableState<Int?>,
    onAttach: () -> Unit, showMenu: MutableState<Boolean>, settingsStore: SettingsStore, fontScale: State<Float>, scope: CoroutineScope,
    state: CloudState, allFlagged: Boolean, headerHeight: Dp, selectedKeys: () -> List<String>, selection: MutableState<SelectionState>,
    forwardMessages: MutableState<List<CloudMessage>?>, onSelectionAction: (String) -> Unit, accountManager: P2pViewModel,
    draftText: MutableState<String>, replyTarget: MutableState<CloudMessage?>, nameOf: (String) -> String, onCancelCompose: () -> Unit,
    onClearComposer: () -> Unit, listState: LazyListState, entriesByKey: Map<String, List<CloudReactionEvent>>, ownLogin: String,
    attachments: List<AttachmentItem>, onStartSelection: (String) -> Unit, onToggleSelection: (String) -> Unit,
    editingTarget: MutableState<EditTarget?>, attachMenuOpen: MutableState<Boolean>, pendingReplyId: MutableState<String?>,
    typography: DepthStyle, composerMode: MutableState<ComposerMode>, autoScroll: MutableState<Boolean>, unreadCount: MutableState<Int>,
    headerHeightPx: MutableIntState,
) {
    val selecting = selection.value.ids.isNotEmpty()
    Column(Modifier.fillMaxSize()) {
        Row(Modifier.fillMaxWidth().padding(12.dp).onSizeChanged { headerHeightPx.intValue = it.height }, verticalAlignment = Alignment.CenterVertically) {
            Text(if (selecting) "${selection.value.ids.size}" else title, Modifier.weight(1f), style = MaterialTheme.typography.titleMedium)
            if (selecting) {
                TextButton({ forwardMessages.value = visibleMessages.filter { it.id in selection.value.ids } }) { Text("forward") }
                TextButton({ onSelectionAction(if (allFlagged) "retry" else "delete") }) { Text(if (allFlagged) "retry" else "delete") }
            }
        }
        // The first commit's rows (ChatListContent -> TweetItem -> MessageItem -> MessageBubble) over this screen's states,
        // each holder in the type the rows read and write.
        val ids = selection.value.ids
        val gallery = remember(visibleMessages) { visibleMessages.asReversed().mapNotNull { m -> m.image()?.let { PendingId(m.mediaKey(), it) } } }
        val savedDraft = remember { mutableStateOf<String?>(null) }
        val listBounds = remember { mutableStateOf<Any?>(null) }
        val rows = ChatListContent(visibleMessages, state, user, entriesByKey, controller, ownLogin, m3.c_2 { nameOf(it as String) }, gallery,
            ids.isNotEmpty() && visibleMessages.filter { it.id in ids }.all { it.mine },
            m3.c_2 { if (selecting) onToggleSelection(it as String); Unit }, m3.c_2 { onStartSelection(it as String); Unit },
            m3.a_2 { attachMenuOpen.value = false; Unit },
            StateView({ null }) { r -> replyTarget.value = (r as CloudReply?)?.let { visibleMessages.find { m -> m.id == it.id } } },
            StateView({ null }) { v -> forwardMessages.value = visibleMessages.filter { it.id in (v as List<*>) } },
            K.i0_2.of(savedDraft), K.i0_2.of(draftText), K.i0_2.of(pendingReplyId),
            StateView({ visibleMessages.find { it.id == editingTarget.value } }) { m -> editingTarget.value = (m as CloudMessage?)?.id },
            StateView({ CloudSelection(ids) }) {},
            m3.c_2 { everyone -> controller.deleteMessages(ids.toList(), everyone as Boolean); selection.value = SelectionState(); Unit },
            K.i0_2.of(listBounds), typography)
        CompositionLocalProvider(LocalLinkLoader provides remember(controller) { app.chat2.CloudLoader(controller) }) {
            m0.c_2.y(androidx.compose.ui.layout.a_2.d(Modifier.weight(1f).fillMaxWidth(), StateUpdater(13, K.i0_2.of(listBounds))), listState,
                PaddingValues(10.dp, 8.dp), true, Arrangement.spacedBy(0.dp), null, null, false, rows, currentComposer, 0, 224)
        }
        val reply = replyTarget.value?.let { CloudReply(it.id, it.author, it.text, null) }
        val editing = visibleMessages.find { it.id == editingTarget.value }
        InputBar(controller, accountManager, Modifier.fillMaxWidth(), state.link == ConnectionState.Online, user.blocked, state.voiceRecordingElapsedSec,
            draftText.value, { draftText.value = it }, reply, reply?.let { nameOf(it.from) }, editing, onCancelCompose, onAttach,
            { text, to, done -> controller.send(text, to) { sent -> if (sent) onClearComposer(); done(sent) } },
            { text -> app.call.CallUiLambda(mutableStateOf(editing), 8, controller).invoke(text); onClearComposer() }, controller::keystroke)
    }
}

/** The link loader of the open chat, for the link card under a message row (MessageItems.MessageItem). */
val LocalLinkLoader = staticCompositionLocalOf<app.chat2.CloudLoader?> { null }

/** A holder of this screen's state in the type a first-commit row reads and writes. */
private class StateView(private val read: () -> Any?, private val write: (Any?) -> Unit) : K.i0_2(mutableStateOf(null)) {
    override var value: Any?
        get() = read()
        set(v) = write(v)
}

/** The link card under a message with a link (LinkCard.renderLink, loaded through the controller's CloudLoader); a tap opens it. */
@Composable
fun MessageLinkCard(text: String) {
    val url = LinkCard.firstLink(text).takeIf { it.isNotEmpty() } ?: return
    val loader = LocalLinkLoader.current ?: return
    val uriHandler = androidx.compose.ui.platform.LocalUriHandler.current
    LinkCard.renderLink(url, loader, ui.EmptyModifier.INSTANCE, object : m3.a_2 { override fun a(): Any? = runCatching { uriHandler.openUri(url) } }, object : m3.a_2 { override fun a(): Any? = null },
        K.p_2.of(androidx.compose.runtime.currentComposer) as runtime.Composer, 0)
}
