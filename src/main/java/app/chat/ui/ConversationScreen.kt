// The cloud conversation screen EntryContent hands its state to: the first commit's header and panel.
package app.chat.ui

import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.Dp
import app.chat.SettingsStore
import app.chat.core.EditTarget
import app.chat.input.ComposerMode
import app.chat2.ChatController
import app.chat2.CloudMessage
import app.chat2.CloudReactionEvent
import app.chat2.CloudReply
import app.chat2.CloudState
import app.chat2.CloudUser
import app.chat2.MessageStatus
import kotlinx.coroutines.CoroutineScope

/** The reactions of the open chat, grouped by message for the list (ChatListContent's lookup). */
@Suppress("UNCHECKED_CAST")
val CloudUser.entries: List<CloudReactionEvent> get() = reactionEvents as List<CloudReactionEvent>
val CloudReactionEvent.groupKey: String get() = messageId

/** True when every selected message failed to send (the selection offers retry). */
fun allSelectedFlagged(messages: List<CloudMessage>): Boolean =
    messages.isNotEmpty() && messages.all { it.delivery == MessageStatus.Failed }

@Suppress("UNUSED_PARAMETER")
@Composable
fun ChatScreen(
    colors: MeltadorAccents, compactMode: State<Boolean>, visibleMessages: List<CloudMessage>, isSelf: Boolean, title: String,
    user: CloudUser, showAddContact: MutableState<Boolean>, controller: ChatController, highlightIndex: MutableState<Int?>,
    onAttach: () -> Unit, showMenu: MutableState<Boolean>, settingsStore: SettingsStore, fontScale: State<Set<String>>, scope: CoroutineScope,
    state: CloudState, allFlagged: Boolean, headerHeight: Dp, selectedKeys: () -> List<String>, selection: MutableState<SelectionState>,
    forwardMessages: MutableState<List<CloudMessage>?>, onSelectionAction: (String) -> Unit, accountManager: P2pViewModel,
    draftText: MutableState<String>, replyTarget: MutableState<CloudMessage?>, nameOf: (String) -> String, onCancelCompose: () -> Unit,
    onClearComposer: () -> Unit, listState: LazyListState, entriesByKey: Map<String, List<CloudReactionEvent>>, ownLogin: String,
    attachments: List<AttachmentItem>, onStartSelection: (String) -> Unit, onToggleSelection: (String) -> Unit,
    editingTarget: MutableState<EditTarget?>, attachMenuOpen: MutableState<Boolean>, pendingReplyId: MutableState<String?>,
    typography: DepthStyle, composerMode: MutableState<ComposerMode>, autoScroll: MutableState<Boolean>, unreadCount: MutableState<Int>,
    headerHeightPx: MutableIntState,
) {
    // The top bar's call row: ActionRunner 4 calls at once with the microphone granted, else asks for it and
    // SelectionCallback 0 calls once it is.
    val context = LocalContext.current
    val mic = rememberLauncherForActivityResult(ActivityResultContracts.RequestPermission()) { SelectionCallback(controller, user, 0).g(it) }
    val call = app.chat.ActionRunner(context, controller, user, d.f_2(mic), 4)
    // The first commit's header (UserRowLambda: back, title, CompactActionBar) and panel (CloudPanelContent: banners, the
    // rows, failed operations, bot actions, the selection or message bar) over this screen's states, each holder in the
    // type the parts read and write.
    val header = UserRowLambda(isSelf, title, user, K.i0_2.of(showAddContact), controller, K.i0_2.of(highlightIndex), call,
        K.i0_2.of(showMenu), settingsStore, K.i0_2.of(fontScale), scope)
    val ids = selection.value.ids
    val gallery = remember(visibleMessages) { visibleMessages.asReversed().mapNotNull { m -> m.image()?.let { PendingId(m.mediaKey(), it) } } }
    val savedDraft = remember { mutableStateOf<String?>(null) }
    val listBounds = remember { mutableStateOf<Any?>(null) }
    val selected = StateView({ CloudSelection(ids) }) { selection.value = SelectionState((it as CloudSelection).ids as Set<String>) }
    val panel = CloudPanelContent(state, controller, user, ids.isNotEmpty() && visibleMessages.filter { it.id in ids }.all { it.mine },
        headerHeight.value, m3.a_2 { selectedKeys() }, selected,
        StateView({ null }) { v -> forwardMessages.value = visibleMessages.filter { it.key in (v as List<*>) || it.id in v } },
        app.chat2.DispatchLambda({ ids.toList() }, controller, selected, 3),
        accountManager, K.i0_2.of(draftText),
        StateView({ visibleMessages.find { it.id == editingTarget.value } }) { m -> editingTarget.value = (m as CloudMessage?)?.id },
        m3.c_2 { nameOf(it as String) }, m3.a_2 { onCancelCompose(); Unit }, m3.a_2 { onClearComposer(); Unit }, K.i0_2.of(highlightIndex),
        visibleMessages, t.v_2(listState), entriesByKey, ownLogin, gallery,
        m3.c_2 { if (selection.value.ids.isNotEmpty()) onToggleSelection(it as String); Unit }, m3.c_2 { onStartSelection(it as String); Unit },
        StateView({ replyTarget.value?.let { CloudReply(it.id, it.author, it.text, null) } }) { r -> replyTarget.value = (r as CloudReply?)?.let { visibleMessages.find { m -> m.id == it.id } } },
        K.i0_2.of(savedDraft), K.i0_2.of(pendingReplyId), typography, K.i0_2.of(listBounds), K.i0_2.of(autoScroll),
        K.i0_2.of(unreadCount), scope, title, K.f0_2.of(headerHeightPx))
    CompositionLocalProvider(LocalLinkLoader provides remember(controller) { app.chat2.CloudLoader(controller) }) {
        Scaffold(topBar = { header.e(K.p_2.of(currentComposer), 0) }) { padding ->
            panel.d(ui.Real.`as`(s.e0_2::class.java, padding), K.p_2.of(currentComposer), 0)
        }
    }
}

/** The link loader of the open chat, for the link card under a message row (MessageItems.MessageItem). */
val LocalLinkLoader = staticCompositionLocalOf<app.chat2.CloudLoader?> { null }

/** A holder of this screen's state in the type a first-commit row reads and writes. */
class StateView(private val read: () -> Any?, private val write: (Any?) -> Unit) : K.i0_2(mutableStateOf(null)) {
    override var value: Any?
        get() = read()
        set(v) = write(v)
}

/**
 * The link card under a message with a link (LinkCard.renderLink, loaded through the controller's CloudLoader): a tap opens
 * it (the card's own click, as no other is given), a long press does what it does on the message.
 */
@Composable
fun MessageLinkCard(text: String, onLongClick: m3.a_2) {
    val url = LinkCard.firstLink(text).takeIf { it.isNotEmpty() } ?: return
    val loader = LocalLinkLoader.current ?: return
    LinkCard.renderLink(url, loader, ui.EmptyModifier.INSTANCE, onLongClick, null, K.p_2.of(androidx.compose.runtime.currentComposer) as runtime.Composer, 0)
}
