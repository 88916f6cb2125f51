package app.chat.ui

import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.stringResource
import app.chat2.ChatController
import app.chat2.CloudMessage
import app.chat2.CloudState
import app.chat2.CloudUser
import app.chat.core.EditTarget
import app.chat.core.VoicePlayer
import app.chat.data.ChatPreferences
import app.chat.SettingsStore
import app.chat.input.ComposerMode
import app.chat.util.displayName
import kotlinx.coroutines.delay
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * Shared 24-hour formatter, e.g. 09:05. The locale is read once, when this file's top-level values
 * are initialized.
 */
@JvmField
val timeFormat = SimpleDateFormat("HH:mm", Locale.getDefault())

@JvmField
val dayMonthFormat = SimpleDateFormat("d MMMM", Locale.getDefault())

// Conversation screen for the selected peer: resolves the peer user, keeps the
// composer draft, selection and scroll state, and provides the session to the content.
@Composable
fun EntryContent(
    controller: ChatController,
    state: CloudState,
    accountManager: AccountManager,
) {
    val session = state.session
    // Without a loaded user, the peer is built from the session. Own login reuses the session
    // user; any other peer gets a placeholder whose name is its login. Without a session or peer
    // nothing is shown.
    val user = state.selectedUser ?: run {
        val sessionUser = session?.user ?: return
        val peer = state.selectedPeer ?: return
        if (peer == sessionUser.login) sessionUser else CloudUser(peer, peer)
    }
    val ownLogin = session?.user?.login ?: return
    val isSelf = user.login == ownLogin
    val showDeleted by ChatPreferences.showDeleted.collectAsState()
    val fontScale = ChatPreferences.fontScale.collectAsState()
    val compactMode = ChatPreferences.compactMode.collectAsState()
    val colors = LocalChatColors.current
    val typography = LocalChatTypography.current
    val title = if (isSelf) user.name else user.displayName()
    val showAddContact = remember(state.selectedPeer) { mutableStateOf(false) }
    val showMenu = remember(state.selectedPeer) { mutableStateOf(false) }
    val context = LocalContext.current
    val settingsStore = remember(context) { SettingsStore(context) }
    // Created once per composition and released when this screen leaves composition.
    val player = remember { VoicePlayer(context, controller::onPlaybackFinished) }
    DisposableEffect(Unit) {
        onDispose { player.release() }
    }
    val sessionKey = remember(session?.server, ownLogin) { "${session?.server}|$ownLogin" }
    val listState = rememberLazyListState()
    val composerMode = remember { mutableStateOf(ComposerMode.TEXT) }
    val entries = state.selectedUser?.entries ?: emptyList()
    val entriesByKey = remember(entries) { entries.groupBy { it.groupKey } }
    LaunchedEffect(entries, state.messages, state.isLoading) {
        controller.onEntriesChanged(state, entries, listState)
    }
    val scope = rememberCoroutineScope()
    val selfLabel = stringResource(2131558452)
    // The own-login pair is added last, so it replaces any entry for the same login from
    // state.users.
    val namesByLogin = remember(state.users, ownLogin, selfLabel) {
        state.users.associateBy({ it.login }, { it.displayName() }) + (ownLogin to selfLabel)
    }
    // Logins not in the map are shown as they are.
    val nameOf: (String) -> String = { login -> namesByLogin[login] ?: login }
    val editingTarget = remember(state.selectedPeer) { mutableStateOf<EditTarget?>(null) }
    val replyTarget = remember(state.selectedPeer) { mutableStateOf<CloudMessage?>(null) }
    // Survives configuration changes but resets when the peer changes.
    val attachMenuOpen = rememberSaveable(state.selectedPeer) { mutableStateOf(false) }
    val draftText = remember(state.selectedPeer) { mutableStateOf("") }
    val draftLoaded = remember(state.selectedPeer) { mutableStateOf(false) }
    val pendingReplyId = remember(state.selectedPeer) { mutableStateOf<String?>(null) }

    // Restores the saved draft when the conversation changes.
    LaunchedEffect(state.selectedPeer) {
        draftLoaded.value = false
        val draft = controller.loadDraft(user.login)
        draftText.value = draft?.text.orEmpty()
        editingTarget.value = draft?.editTarget
        // Only the reply id is restored here, because the replied-to message may not be in
        // state.messages yet.
        replyTarget.value = null
        pendingReplyId.value = draft?.replyId
        draftLoaded.value = true
    }
    // Resolves the reply target of a restored draft once its message is present.
    LaunchedEffect(pendingReplyId.value, state.messages) {
        val id = pendingReplyId.value ?: return@LaunchedEffect
        val message = state.messages.find { it.key == id } ?: return@LaunchedEffect
        replyTarget.value = message
        // Clearing the pending id stops further lookups once the message is found.
        pendingReplyId.value = null
    }
    LaunchedEffect(draftText.value, editingTarget.value, replyTarget.value, draftLoaded.value) {
        if (draftLoaded.value) {
            controller.saveDraft(user.login, draftText.value, editingTarget.value, replyTarget.value)
        }
    }
    // These holders let the dispose callback read values from the most recent composition rather
    // than from when the effect started.
    val latestText = rememberUpdatedState(draftText.value)
    val latestEditing = rememberUpdatedState(editingTarget.value)
    val latestReply = rememberUpdatedState(replyTarget.value)
    val latestLoaded = rememberUpdatedState(draftLoaded.value)
    val latestLogin = rememberUpdatedState(user.login)
    DisposableEffect(state.selectedPeer) {
        onDispose {
            // Nothing is written unless the draft was loaded, so a stored draft is never replaced
            // by unloaded defaults.
            if (latestLoaded.value) {
                controller.saveDraft(latestLogin.value, latestText.value, latestEditing.value, latestReply.value)
            }
        }
    }

    val forwardMessages = remember(state.selectedPeer) { mutableStateOf<List<CloudMessage>?>(null) }
    // The list is captured so the confirm callback forwards the messages the dialog was opened
    // with.
    val forwarding = forwardMessages.value
    if (forwarding != null) {
        ForwardDialog(
            state.users,
            ownLogin,
            { forwardMessages.value = null },
            { target ->
                controller.forward(forwarding, target)
                forwardMessages.value = null
            },
        )
    }
    if (showAddContact.value && !isSelf) {
        AddContactDialog(
            user,
            { name -> controller.addContact(user, name) },
            { showAddContact.value = false },
        )
    }

    val clearComposer: () -> Unit = {
        editingTarget.value = null
        replyTarget.value = null
        pendingReplyId.value = null
        attachMenuOpen.value = false
    }
    // Back first closes the attach menu. After that, cancelling an edit also clears the text,
    // while cancelling a reply keeps it.
    val cancelCompose: () -> Unit = {
        if (attachMenuOpen.value) {
            attachMenuOpen.value = false
        } else {
            if (replyTarget.value == null) draftText.value = ""
            clearComposer()
        }
    }
    // Back is intercepted only while editing or replying. This runs after every composition, so
    // the handler follows the current state.
    SideEffect {
        accountManager.setBackHandler(
            if (editingTarget.value != null || replyTarget.value != null) cancelCompose else null
        )
    }
    DisposableEffect(state.selectedPeer) {
        onDispose { accountManager.setBackHandler(null) }
    }

    val autoScroll = remember(state.selectedPeer) { mutableStateOf(true) }
    val unreadCount = remember(state.selectedPeer) { mutableStateOf(0) }
    val lastSeenKey = remember(state.selectedPeer) { mutableStateOf<String?>(null) }
    LaunchedEffect(listState) {
        // The list is reversed, so index 0 is the newest message and "at bottom" means the first
        // visible index is 0.
        snapshotFlow { listState.firstVisibleItemIndex == 0 }.collect { atBottom ->
            autoScroll.value = atBottom
            if (atBottom) unreadCount.value = 0
        }
    }

    val visibleMessages = remember(state.messages, showDeleted) {
        // Newest first, to match the reversed list.
        state.messages.filter { showDeleted || it.deletedAt == null }.asReversed()
    }
    // Deleted attachments are left out even when deleted messages are shown.
    val attachments = remember(state.messages) {
        state.messages.mapNotNull { message ->
            message.attachment
                ?.takeIf { message.deletedAt == null }
                ?.let { AttachmentItem(message.key, it) }
        }
    }
    val selection = remember(state.selectedPeer) { mutableStateOf(SelectionState()) }
    val headerHeightPx = remember { mutableIntStateOf(0) }
    val headerHeight = with(LocalDensity.current) { headerHeightPx.intValue.toDp() }
    // Deleted messages are never selectable, so the intersect below also drops them when they stay
    // visible.
    val visibleIds = remember(visibleMessages) {
        visibleMessages.asSequence().filter { it.deletedAt == null }.map { it.id }.toSet()
    }
    // Drops selected ids whose messages are no longer shown.
    LaunchedEffect(visibleIds) {
        selection.value = selection.value.copy(ids = selection.value.ids.intersect(visibleIds))
    }
    val selectedMessages = remember(state.messages, selection.value.ids) {
        filterMessagesByIds(state.messages, selection.value.ids)
    }
    val allFlagged = remember(selectedMessages) { allSelectedFlagged(selectedMessages) }
    val startSelection: (String) -> Unit = { id ->
        accountManager.performHaptic()
        selection.value = selection.value.copy(ids = selection.value.ids + id)
    }
    val toggleSelection: (String) -> Unit = { id ->
        val ids = selection.value.ids
        selection.value = selection.value.copy(ids = if (id in ids) ids - id else ids + id)
    }
    val selectedKeys: () -> List<String> = { selectedMessages.map { it.key } }
    val onSelectionAction: (String) -> Unit = { action ->
        controller.performAction(action, selectedKeys())
        selection.value = SelectionState()
    }

    val lastMessage = state.messages.lastOrNull()
    val lastKey = lastMessage?.key
    val lastIsMine = lastMessage != null && lastMessage.mine
    // Follows new messages while the list is at the bottom, otherwise counts them as unread.
    LaunchedEffect(state.selectedPeer, lastKey) {
        // This runs only when the newest key changes. If three messages arrive in one update while
        // scrolled up, unreadCount grows by 1, not by 3.
        if (lastKey == null || lastKey == lastSeenKey.value) return@LaunchedEffect
        // The first message seen for a conversation always scrolls to the bottom and marks
        // messages read.
        val firstLoad = lastSeenKey.value == null
        lastSeenKey.value = lastKey
        // Own messages always bring the list to the bottom.
        if (firstLoad || lastIsMine || autoScroll.value) {
            listState.scrollToItem(0)
            controller.markRead(user, visibleMessages)
        } else {
            unreadCount.value += 1
        }
    }

    // The highlight resets when the user changes. Setting a new index restarts the 1500 ms timer
    // before it clears.
    val highlightIndex = remember(user.login) { mutableStateOf<Int?>(null) }
    LaunchedEffect(highlightIndex.value) {
        if (highlightIndex.value != null) {
            delay(1500)
            highlightIndex.value = null
        }
    }

    // Any MIME type may be picked. A cancelled picker delivers an empty list.
    val launcher = rememberLauncherForActivityResult(ActivityResultContracts.GetMultipleContents()) { uris ->
        controller.sendAttachments(user, uris)
    }
    // The picker launch is handed to the controller as a callback, so the controller decides
    // whether and when it opens.
    val onAttach: () -> Unit = {
        controller.onAttachRequested(context, user) { launcher.launch("*/*") }
    }
    val onPlay = controller::playVoice

    CompositionLocalProvider(LocalChatSession provides ChatSessionInfo(player, onPlay, sessionKey, user.login)) {
        ChatScreen(
            colors = colors,
            compactMode = compactMode,
            visibleMessages = visibleMessages,
            isSelf = isSelf,
            title = title,
            user = user,
            showAddContact = showAddContact,
            controller = controller,
            highlightIndex = highlightIndex,
            onAttach = onAttach,
            showMenu = showMenu,
            settingsStore = settingsStore,
            fontScale = fontScale,
            scope = scope,
            state = state,
            allFlagged = allFlagged,
            headerHeight = headerHeight,
            selectedKeys = selectedKeys,
            selection = selection,
            forwardMessages = forwardMessages,
            onSelectionAction = onSelectionAction,
            accountManager = accountManager,
            draftText = draftText,
            replyTarget = replyTarget,
            nameOf = nameOf,
            onCancelCompose = cancelCompose,
            onClearComposer = clearComposer,
            listState = listState,
            entriesByKey = entriesByKey,
            ownLogin = ownLogin,
            attachments = attachments,
            onStartSelection = startSelection,
            onToggleSelection = toggleSelection,
            editingTarget = editingTarget,
            attachMenuOpen = attachMenuOpen,
            pendingReplyId = pendingReplyId,
            typography = typography,
            composerMode = composerMode,
            autoScroll = autoScroll,
            unreadCount = unreadCount,
            headerHeightPx = headerHeightPx,
        )
    }
}
