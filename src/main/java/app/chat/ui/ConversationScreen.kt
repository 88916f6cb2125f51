// The cloud conversation screen EntryContent hands its state to: header, message list and composer.
package app.chat.ui

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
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

@OptIn(ExperimentalFoundationApi::class)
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
        LazyColumn(Modifier.weight(1f).fillMaxWidth(), state = listState, reverseLayout = true) {
            items(visibleMessages, key = { it.id }) { message ->
                val mine = message.mine
                Row(Modifier.fillMaxWidth().padding(horizontal = 8.dp, vertical = 2.dp), horizontalArrangement = if (mine) Arrangement.End else Arrangement.Start) {
                    Surface(
                        Modifier.combinedClickable(onLongClick = { onStartSelection(message.id) }) { if (selecting) onToggleSelection(message.id) },
                        shape = MaterialTheme.shapes.medium,
                        color = if (message.id in selection.value.ids) MaterialTheme.colorScheme.secondaryContainer else MaterialTheme.colorScheme.surfaceVariant,
                    ) {
                        Column(Modifier.padding(8.dp)) {
                            if (!mine && !isSelf) Text(nameOf(message.author), style = MaterialTheme.typography.labelSmall)
                            Text(message.text)
                            LinkCard.firstLink(message.text).takeIf { it.isNotEmpty() }?.let { url -> MessageLink(url, controller) }
                            entriesByKey[message.id]?.let { r -> Text(r.joinToString("") { it.emoji }, style = MaterialTheme.typography.labelSmall) }
                        }
                    }
                }
            }
        }
        val reply = replyTarget.value?.let { CloudReply(it.id, it.author, it.text, null) }
        val editing = visibleMessages.find { it.id == editingTarget.value }
        InputBar(controller, accountManager, Modifier.fillMaxWidth(), state.link == ConnectionState.Online, user.blocked, state.voiceRecordingElapsedSec,
            draftText.value, { draftText.value = it }, reply, reply?.let { nameOf(it.from) }, editing, onCancelCompose, onAttach,
            { text, to, done -> controller.send(text, to) { sent -> if (sent) onClearComposer(); done(sent) } },
            { text -> app.call.CallUiLambda(mutableStateOf(editing), 8, controller).invoke(text); onClearComposer() }, controller::keystroke)
    }
}

/** The link card under a message with a link (LinkCard.renderLink, loaded through the controller's CloudLoader); a tap opens it. */
@Composable
private fun MessageLink(url: String, controller: ChatController) {
    val loader = androidx.compose.runtime.remember(controller) { app.chat2.CloudLoader(controller) }
    val uriHandler = androidx.compose.ui.platform.LocalUriHandler.current
    LinkCard.renderLink(url, loader, ui.EmptyModifier.INSTANCE, object : functions.Function0 { override fun invoke(): Any? = runCatching { uriHandler.openUri(url) } }, object : functions.Function0 { override fun invoke(): Any? = null },
        K.p_2.of(androidx.compose.runtime.currentComposer) as runtime.Composer, 0)
}
