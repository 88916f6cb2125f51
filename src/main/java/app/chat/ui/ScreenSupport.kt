// Names the Kotlin screens read from the chat model and theme under other names than those classes give them,
// and the small modifiers and values they share.
@file:JvmName("ScreenSupport")

package app.chat.ui

import android.app.DownloadManager
import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.icons.filled.Settings
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.BottomAppBar
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.TopAppBar
import app.chat.R
import app.chat.util.displayName
import android.net.Uri
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Checkbox
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.TextButton
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.platform.LocalClipboardManager
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import app.chat.TextScales
import app.chat.TransferProgress
import app.chat.SettingsStore
import app.chat2.ChatController
import app.chat2.CloudFailure
import app.chat2.CloudCommand
import app.chat2.CloudState
import app.chat2.CloudVoice
import kotlinx.coroutines.CoroutineScope
import app.chat2.PlaybackController
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import app.chat2.PlaybackState
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.dp
import app.chat.TransferComplete
import app.chat.TransferFailed
import app.chat2.CloudAttachment
import app.chat2.CloudMessage
import app.chat2.CloudReply
import app.chat2.CloudUser

// CloudUser: presence is only online/offline; unread messages (pending) highlight a badge.
val CloudUser.isOnline get() = online
val CloudUser.isAway get() = false
val CloudUser.isBusy get() = false
val CloudUser.isDoNotDisturb get() = false
val CloudUser.isSelected get() = false
val CloudUser.isHighlighted get() = pending > 0
val CloudUser.id get() = login
val CloudUser.note get() = alias

// CloudMessage / CloudReply under the readable screens' names.
val CloudMessage.isMine get() = mine
val CloudMessage.status get() = delivery
val CloudMessage.content get() = text
val CloudMessage.key get() = id
val CloudReply.content get() = text
val CloudReply.type get() = media

// The transfer state of an attachment and the texts its end states show.
val CloudAttachment.state get() = transfer
val TransferComplete.message: String? get() = location
val TransferFailed.message: String get() = reason

val AppFontFamily: FontFamily? = null
val AvatarFontFamily: FontFamily? = null
val ComposerPadding = 8.dp

@Composable
fun inactiveStatusColor(): Color = MaterialTheme.colorScheme.outline

@Composable
fun withBackground(modifier: Modifier, shape: Shape?): Modifier =
    modifier.background(MaterialTheme.colorScheme.surface, shape ?: RectangleShape)

/** withBackground for the compiled-style callers (defaults bit 1: no shape). */
fun withBackground(modifier: W.q, shape: d0.O_2?, composer: K.p_2, defaults: Int): W.q {
    composer.X(-1409235163)
    val surface = Color(((composer.k(H.b0_2.a) as H.Z_2).p).toULong())
    composer.q(false)
    return W.q.of(modifier.background(surface, if ((defaults and 2) != 0 || shape == null) RectangleShape else shape))
}

fun themedPadding(modifier: Modifier): Modifier = modifier.fillMaxWidth().padding(horizontal = 8.dp, vertical = 4.dp)

/** Opens the system's downloads list, where finished transfers are saved. */
fun openDownloads(context: Context) {
    context.startActivity(Intent(DownloadManager.ACTION_VIEW_DOWNLOADS).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
}

typealias CloudMessageText = CloudMessage
val CloudMessage.body get() = text
val TransferProgress.current get() = done

/** The badge size of StatusBadge. */
val defaultPadding: Dp = avatarSize.dp

/** The title of a quoted message: its author. */
fun replyTitle(author: String): String = author

/** Plain text of a quoted message, cut to maxLines. */
@Composable
fun MarkdownText(text: String, style: TextStyle, color: Color, maxLines: Int, overflow: TextOverflow) {
    Text(text, color = color, maxLines = maxLines, overflow = overflow, style = style)
}

class InnerGlow(val color: Color)
class DropShadow(val color: Color, val radius: Dp = 8.dp)

fun surfaceGlow(style: MeltadorAccents): InnerGlow = InnerGlow(Color(style.glow.toULong()))

/** A filled shape with its drop shadows, inner glows (as a soft rim) and an optional outline. */
fun Modifier.styledSurface(shape: Shape, color: Color, outline: Color?, glows: List<InnerGlow>, shadows: List<DropShadow> = emptyList()): Modifier {
    var m = shadows.fold(this) { acc, s -> acc.shadow(s.radius, shape, false, s.color, s.color) }.background(color, shape)
    m = glows.fold(m) { acc, g -> acc.border(2.dp, g.color.copy(alpha = 0.35f), shape) }
    return if (outline != null) m.border(1.dp, outline, shape) else m
}

/** A failure shown as a card in the error colours; its text is the card's content, CardContent. */
@Composable
fun Banner(failure: CloudFailure, compact: Boolean) {
    androidx.compose.material3.Card(
        Modifier.fillMaxWidth().padding(horizontal = 10.dp, vertical = if (compact) 2.dp else 6.dp),
        shape = MaterialTheme.shapes.small,
        colors = androidx.compose.material3.CardDefaults.cardColors(containerColor = MaterialTheme.colorScheme.errorContainer),
    ) {
        CardContent(failure, MaterialTheme.colorScheme.onErrorContainer.value.toLong()).d(ui.Real.view(this), composer(currentComposer), 0)
    }
}

/** The rows of animatedList; a tap hands the item to onAction. */
@Composable
fun itemList(items: List<Any>, onAction: (Any) -> Unit) {
    Column {
        items.forEach { item -> Text(item.toString(), Modifier.fillMaxWidth().clickable { onAction(item) }.padding(horizontal = 12.dp, vertical = 8.dp)) }
    }
}

// Voice playback: a playback context plays through its PlaybackController and resolves clips with its resolveMedia.
val VoicePlaybackContext.player: VoicePlaybackContext get() = this
val VoicePlaybackContext.speed get() = controller.speed
val VoicePlaybackContext.state get() = controller.state
fun VoicePlaybackContext.play(messageId: String, dataUrl: String) = controller.play(messageId, dataUrl)
@Suppress("UNCHECKED_CAST")
val PlaybackController.speed get() = speedFlow as StateFlow<Float>
private val playbackViews = java.util.WeakHashMap<PlaybackController, StateFlow<PlaybackState>>()

/** The controller's state as PlaybackState, one view per controller. */
val PlaybackController.state: StateFlow<PlaybackState>
    get() = synchronized(playbackViews) {
        playbackViews.getOrPut(this) { stateFlow.map { PlaybackState.of(it) }.stateIn(scope, SharingStarted.Eagerly, PlaybackState.of(stateFlow.value)) }
    }

fun formatDuration(seconds: Int): String = formatDuration(seconds.toLong())

@Composable
fun SpeedMenu(expanded: Boolean, onDismiss: () -> Unit, content: @Composable ColumnScope.() -> Unit) {
    DropdownMenu(expanded = expanded, onDismissRequest = onDismiss, content = content)
}

/** One menu row per playback speed; picking one applies it (PlaybackSpeedAction) and closes the menu. */
@Composable
fun SpeedOptions(playback: VoicePlaybackContext?, shown: MutableState<Boolean>) {
    for (scale in TextScales.zoomScales) {
        val speed = (scale as Number).toFloat()
        DropdownMenuItem(
            text = { Text(formatMultiplier(speed)) },
            onClick = { PlaybackSpeedAction(playback, speed, ui.Real.`as`(K.b0_2::class.java, shown)).a() },
        )
    }
}

private fun composer(c: androidx.compose.runtime.Composer) = K.p_2.wrap(c) as K.p_2

@Composable
fun EmojiPicker(onPick: (String) -> Unit, onDismiss: () -> Unit) {
    EmojiPickerKt.emojiPicker(m3.c_2 { onPick(it as String) }, m3.a_2 { onDismiss() }, composer(currentComposer), 0)
}

@Composable
fun showDiagnosticsSheet(controller: ChatController, state: CloudState, onDismiss: () -> Unit) {
    ComposeScreensKt.showDiagnosticsSheet(controller, state, m3.a_2 { onDismiss() }, composer(currentComposer), 0)
}

@Composable
fun showSettingsSheet(controller: ChatController, onDismiss: () -> Unit, onOpenDiagnostics: () -> Unit, onOpenConnectionSettings: () -> Unit) {
    ComposeScreensKt.showSettingsSheet(controller, m3.a_2 { onDismiss() }, m3.a_2 { onOpenDiagnostics() }, m3.a_2 { onOpenConnectionSettings() }, composer(currentComposer), 0)
}

/** The invite screen (InviteScreen: create or copy a link, invite by e-mail, redeem a code) in a dialog. */
@Composable
fun InviteDialog(controller: ChatController, state: CloudState, onDismiss: () -> Unit) {
    val scope = rememberCoroutineScope()
    val clipboard = ui.Real.`as`(platform.LinkHandler::class.java, LocalClipboardManager.current)
    val email = remember { K.i0_2.of(mutableStateOf("")) }
    val busy = remember { K.i0_2.of(mutableStateOf(false)) }
    val code = remember { K.i0_2.of(mutableStateOf("")) }
    val depth = LocalDepthStyle.current
    AlertDialog(onDismissRequest = onDismiss, confirmButton = {}, text = {
        InviteScreen(state, scope, controller, depth, email, busy, clipboard, code).invoke(composer(currentComposer), 0)
    })
}

/** Whether the app may install the update it downloads; read again when the screen comes back (rememberInstallPermission). */
@Composable
fun rememberInstallPermissionState(chat: ChatController): Boolean = ComposeScreensKt.rememberInstallPermission(chat, composer(currentComposer), 0).granted

val LocalAppShapes get() = LocalAppColors
val LocalAppTypography get() = LocalDepthStyle

/** The screen's ground: its background colour over the whole screen. */
fun screenBackground(color: Color, accents: MeltadorAccents, modifier: Modifier?): Modifier =
    (modifier ?: Modifier).fillMaxSize().background(color)

fun backgroundModifier(color: Color, accents: MeltadorAccents, modifier: Modifier?): Modifier = screenBackground(color, accents, modifier)

/** The contact list's top bar (EmojiHeaderContent). */
@Composable
fun CallHistoryTopBar(accents: MeltadorAccents, depth: DepthStyle, toggle: ToggleState, state: CloudState, user: CloudUser, chat: ChatController) {
    EmojiHeaderContent(accents, depth, toggle, state, user, chat).invoke(composer(currentComposer), 0)
}

/** The confirm button of the remove-user dialog (SettingsContent kind 1): closes it and deletes the peer. */
@Composable
fun RemoveUserButton(scope: CoroutineScope, chat: ChatController, user: CloudUser, context: Context, selected: MutableState<CloudUser?>) {
    SettingsContent(scope, chat, user, context, ui.Real.`as`(K.b0_2::class.java, selected)).e(composer(currentComposer), 0)
}

/** The sign-in form of the cloud screen (SettingsScreenContent). */
@Composable
fun ConnectionForm(padding: PaddingValues, state: CloudState, connecting: Boolean, host: MutableState<String>, port: MutableState<String>,
    userName: MutableState<String>, password: MutableState<String>, expanded: MutableState<Boolean>, chat: ChatController) {
    fun b0(v: MutableState<*>) = ui.Real.`as`(K.b0_2::class.java, v)
    SettingsScreenContent(state, connecting, b0(host), b0(port), b0(userName), b0(password), b0(expanded), chat)
        .d(ui.Real.`as`(s.e0_2::class.java, padding), composer(currentComposer), 0)
}

/** Card above the composer for the reply or attachment being prepared; close drops it. */
@Composable
fun renderMessageCard(icon: ImageVector, title: String, text: String, onClose: () -> Unit) {
    Surface(Modifier.fillMaxWidth().padding(horizontal = 8.dp, vertical = 4.dp), shape = MaterialTheme.shapes.small, color = MaterialTheme.colorScheme.surfaceVariant) {
        Row(Modifier.padding(start = 10.dp), verticalAlignment = Alignment.CenterVertically) {
            Icon(icon, null, Modifier.size(18.dp), tint = MaterialTheme.colorScheme.primary)
            Column(Modifier.weight(1f).padding(horizontal = 8.dp, vertical = 4.dp)) {
                Text(title, color = MaterialTheme.colorScheme.primary, maxLines = 1, overflow = TextOverflow.Ellipsis, style = MaterialTheme.typography.labelSmall)
                Text(text, maxLines = 1, overflow = TextOverflow.Ellipsis, style = MaterialTheme.typography.bodySmall)
            }
            IconButton(onClick = onClose) { Icon(Icons.Filled.Close, null) }
        }
    }
}

/** Preview of a picked image with a caption; sends it as an image or, when chosen, as a file; edit opens the image editor. */
@Composable
fun ImagePreviewDialog(uri: Uri, onDismiss: () -> Unit, onSend: (String, Boolean) -> Unit, onEdit: () -> Unit) {
    val context = LocalContext.current
    val caption = rememberSaveable { mutableStateOf("") }
    val asFile = rememberSaveable { mutableStateOf(false) }
    val bitmap = remember(uri) { mutableStateOf<ImageBitmap?>(null) }
    LaunchedEffect(uri) {
        bitmap.value = withContext(Dispatchers.IO) {
            runCatching { context.contentResolver.openInputStream(uri)?.use { BitmapFactory.decodeStream(it) }?.asImageBitmap() }.getOrNull()
        }
    }
    AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = { TextButton(onClick = { onSend(caption.value.trim(), asFile.value) }) { Text(stringResource(2131558704)) } },
        dismissButton = { TextButton(onClick = onDismiss) { Text(stringResource(android.R.string.cancel)) } },
        text = {
            Column {
                bitmap.value?.let { Image(it, null, Modifier.fillMaxWidth().heightIn(max = 320.dp), contentScale = ContentScale.Fit) }
                OutlinedTextField(caption.value, { caption.value = it }, Modifier.fillMaxWidth().padding(top = 8.dp))
                Row(verticalAlignment = Alignment.CenterVertically) {
                    Checkbox(asFile.value, { asFile.value = it })
                    Text(stringResource(app.chat.R.string.reply_type_file), Modifier.weight(1f), style = MaterialTheme.typography.bodySmall)
                    TextButton(onClick = onEdit) { Text(stringResource(R.string.msg_edit)) }
                }
            }
        },
    )
}

/** The profile sheet's body (UserSheet): the first commit's MessageMenuContent kind 2, whose last card edits the alias in text. */
@Composable
fun ColumnScope.UserSheetContent(user: CloudUser, title: String, text: MutableState<String>, onSave: (String) -> Unit, onDismiss: () -> Unit) =
    MessageMenuContent(user, title, ui.Real.`as`(K.b0_2::class.java, text), m3.c_2 { onSave(it as String) }, m3.a_2 { onDismiss() })
        .d(ui.Real.view(this), composer(currentComposer), 0)

private val dialogBridge: @Composable (Boolean, () -> Unit, @Composable ColumnScope.() -> Unit) -> Unit = { v, d, c -> showDialog(v, d, c) }

/** showDialog for the compiled-style callers: content is a composable lambda of ColumnScope. */
@Suppress("UNCHECKED_CAST")
fun showDialog(visible: Boolean, onDismissRequest: () -> Unit, content: S.a_2, composer: K.p_2, changed: Int) {
    ui.Real.apply(dialogBridge, visible, onDismissRequest, content, composer, changed)
}

/** The peer of the open conversation among the loaded users. */
val CloudState.selectedUser: CloudUser? get() = users.firstOrNull { it.login == selectedPeer }
val CloudState.isLoading get() = loadingHistory
val LocalChatTypography get() = LocalDepthStyle

/** Slash-command suggestions above the composer: the first commit's command list (CallUiLambda 7, a CategoryItemContent row per command); a tap picks the command. */
@Composable
fun MessageList(commands: List<CloudCommand>, onPick: (CloudCommand) -> Unit) {
    if (commands.isEmpty()) return
    Surface(
        Modifier.fillMaxWidth().padding(horizontal = 8.dp),
        shape = MaterialTheme.shapes.small,
        color = MaterialTheme.colorScheme.surface,
        border = BorderStroke(1.dp, MaterialTheme.colorScheme.primary),
    ) {
        m0.c_2.y(Modifier.heightIn(max = 240.dp), null, null, false, null, null, null, false, app.call.CallUiLambda(commands, 7, onPick), currentComposer, 6, 254)
    }
}

/** The account dialog of the contact list: open the chat or sign out. */
@Composable
fun SessionDialog(chat: ChatController, onDismiss: () -> Unit, onSelectChat: () -> Unit, onSignOut: () -> Unit) {
    AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = { TextButton(onClick = onSelectChat) { Text(stringResource(R.string.strip_chat)) } },
        dismissButton = { TextButton(onClick = onSignOut) { Text(stringResource(R.string.chat_cmd_quit_help)) } },
        text = { Text(chat.accountFlow.value?.user?.let { "@" + it.login } ?: "") },
    )
}

/** Top bar of the sign-in screen with its back arrow, titled by the form's mode (sign in or create account). */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ConnectionTopBar(register: Boolean, onBack: () -> Unit) {
    TopAppBar(
        title = { Text(stringResource(if (register) R.string.session_register else R.string.log_in)) },
        navigationIcon = { IconButton(onClick = onBack) { Icon(Icons.AutoMirrored.Filled.ArrowBack, null) } },
    )
}

/**
 * One contact of the chat list: the first commit's swipe-to-reveal row (MessageRow, a BoxWithConstraints content). Behind
 * the card: mark read (unread count above 0) or unread, mute or unmute (toggled while muted), and "more", which opens the
 * row's menu (open the chat, block or unblock, remove; a long press opens it too). The card shows the name with the
 * unread count and the last message; a swipe reports whether the row is open (onSelect), and an open row closes when
 * the list opens another (selectionMode off).
 */
@Composable
fun CallRowContent(user: CloudUser, label: String, modifier: Modifier, onOpen: () -> Any?, onMarkRead: () -> Any?, onMarkUnread: () -> Any?,
    isFavorite: Boolean, selectionMode: Boolean, onSelect: (Boolean) -> Unit, onToggleFavorite: () -> Unit, onLongClick: () -> Unit, onBlock: () -> Any?) {
    val offset = remember { mutableStateOf(0.dp) }
    val menuExpanded = remember { mutableStateOf(false) }
    val extra = remember { mutableStateOf<Any?>(null) }
    LaunchedEffect(selectionMode, block = ResetEffect(selectionMode, K.i0_2.of(offset), null) as suspend CoroutineScope.() -> Unit)
    // The actions are made once and call the latest callbacks: new ones would restart the swipe's pointer input mid-drag.
    val latest = rememberUpdatedState(listOf(onMarkRead, onMarkUnread, onBlock, onToggleFavorite, onLongClick, onOpen))
    val reveal = rememberUpdatedState(onSelect)
    val act = remember { List(6) { i -> m3.a_2 { latest.value[i]() } } }
    val onReveal = remember { m3.c_2 { reveal.value(it as Boolean) } }
    val accents = ChatTheme.localColors.current
    androidx.compose.foundation.layout.BoxWithConstraints(modifier.fillMaxWidth()) {
        MessageRow(act[0], W.q.of(Modifier), act[1], onReveal, true, act[5], selectionMode, label, user, null, user.pending, isFavorite, act[3],
            K.i0_2.of(offset), K.i0_2.of(menuExpanded), false, user.preview?.text, null, accents, K.i0_2.of(extra), act[2], act[4])
            .invoke(s.t_2(this), K.p_2.of(currentComposer), 0)
    }
}

/** Bottom bar of the contact list: contact and available counts, settings, and the account dialog. */
@Composable
fun CallHistoryBottomBar(state: CloudState, installPermissionAvailable: Boolean, chat: ChatController, contactCount: Int, availableCount: Int,
    onOpenSettings: () -> Unit, showSessionDialog: MutableState<Boolean>) = Column {
    // The update card over the bar while an update is available, as PairingContent has it.
    state.updateAvailable?.let { update ->
        val permission = ComposeScreensKt.rememberInstallPermission(chat, composer(currentComposer), 0)
        listItemCard(update, state.updateDownload, { permission.request.a() }, { chat.dismissUpdate() })
    }
    BottomAppBar(containerColor = Color.Transparent) {
        TextButton(onClick = { showSessionDialog.value = true }) { Text(state.session?.user?.let { "@" + it.login } ?: "") }
        Text("$availableCount / $contactCount", Modifier.weight(1f), style = MaterialTheme.typography.labelMedium)
        IconButton(onClick = onOpenSettings) { Icon(Icons.Filled.Settings, stringResource(R.string.title_settings)) }
    }
}

/** A prompt over the contact list: its text, its buttons and a close that dismisses it. */
@Composable
private fun ListPrompt(text: Int, dismiss: m3.a_2, vararg buttons: Pair<Int, m3.a_2>) = Column(Modifier.fillMaxWidth().padding(horizontal = 12.dp)) {
    Text(stringResource(text), style = MaterialTheme.typography.bodySmall)
    Row(verticalAlignment = Alignment.CenterVertically) {
        for ((label, action) in buttons) TextButton(onClick = { action.a() }) { Text(stringResource(label)) }
        Spacer(Modifier.weight(1f))
        IconButton(onClick = { dismiss.a() }) { Icon(Icons.Filled.Close, stringResource(R.string.prompt_dismiss)) }
    }
}

/**
 * The contact list: search field, the install prompt (an update waits and installing is not allowed) and the
 * notification prompt (notifications are off), each closed for good; then one row per contact (CallRow); its
 * menu's remove asks to remove the contact.
 */
@Composable
fun CallHistoryList(padding: PaddingValues, state: CloudState, installPermissionAvailable: Boolean, prefs: Any, permissionsRequestable: Boolean,
    context: Context, user: CloudUser, chat: ChatController, sortedUsers: List<CloudUser>, scope: CoroutineScope, filteredUsers: List<CloudUser>,
    installDismissed: MutableState<Boolean>, needsRetry: androidx.compose.runtime.State<Boolean>, notifDismissed: MutableState<Boolean>,
    queryState: MutableState<String>, expandedUser: MutableState<CloudUser?>, selectedUser: MutableState<CloudUser?>) {
    val store = remember(context) { SettingsStore(context) }
    LazyColumn(Modifier.fillMaxSize().padding(padding)) {
        item {
            OutlinedTextField(queryState.value, { queryState.value = it }, Modifier.fillMaxWidth().padding(horizontal = 12.dp, vertical = 6.dp),
                placeholder = { Text(stringResource(R.string.strip_search_hint)) }, singleLine = true)
        }
        if (state.updateAvailable != null && !installPermissionAvailable && !installDismissed.value) {
            item { ListPrompt(R.string.system_install_denied, PermissionPromptDismissAction(store, K.i0_2.of(installDismissed), 0)) }
        }
        if (!permissionsRequestable && !notifDismissed.value) {
            item {
                ListPrompt(R.string.notification_prompt, PermissionPromptDismissAction(store, K.i0_2.of(notifDismissed), 1),
                    R.string.notification_prompt_settings to SettingsIntentAction(context, 2), R.string.notification_prompt_battery to SettingsIntentAction(context, 3))
            }
        }
        items(sortedUsers, key = { it.login }) { member ->
            CallRow(member, displayName(member), chat, scope, expandedUser.value?.login == member.login, { expandedUser.value = if (it) member else null }, { selectedUser.value = member })
        }
    }
}

/** A user known only by login, named by it until the roster loads. */
fun CloudUser(login: String, name: String): CloudUser = CloudUser(login, name, null, false, null, 0, null, false, false, false, false, emptyList<Any>())


/** An attachment of a conversation with the key of its message. */
data class AttachmentItem(val key: String, val attachment: CloudAttachment)

/** The ids of the selected messages of a conversation. */
data class SelectionState(val ids: Set<String> = emptySet())

/**
 * Picks whom to forward messages to: the first commit's user picker (MessageMenuContent kind 1) in a sheet, the own account
 * first ("You") and then the other users; a pick hands its login on.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ForwardDialog(users: List<CloudUser>, ownLogin: String, onDismiss: () -> Unit, onConfirm: (String) -> Unit) = ModalBottomSheet(onDismiss) {
    MessageMenuContent(users, ownLogin, stringResource(R.string.author_you), "@$ownLogin", m3.c_2 { onConfirm(it as String) })
        .d(ui.Real.view(this), composer(currentComposer), 0)
}

/** The profile sheet EntryContent opens (title, "More" > "Profile"): the first commit's UserSheet, whose save adds the contact under the alias typed. */
@Composable
fun AddContactDialog(user: CloudUser, onSave: (String) -> Unit, onDismiss: () -> Unit) = UserSheet(user, onSave, onDismiss)

/** The status banner's row (ActionRowContent) with its menu shown while shown, opened and closed through open and close. */
@Composable
fun ActionRowContent(status: Int, onBack: () -> Unit, onOpenDiagnostics: () -> Unit, shown: Boolean, open: () -> Unit, close: () -> Unit,
    onXfeedEnabledChange: (Boolean) -> Unit, xfeedEnabled: Boolean) {
    val menu = object : MutableState<Boolean> {
        override var value: Boolean
            get() = shown
            set(v) = if (v) open() else close()
        override fun component1() = value
        override fun component2(): (Boolean) -> Unit = { value = it }
    }
    ActionRowContent(status, m3.a_2 { onBack() }, m3.a_2 { onOpenDiagnostics() }, ui.Real.`as`(K.b0_2::class.java, menu),
        m3.c_2 { onXfeedEnabledChange(it as Boolean) }, xfeedEnabled).e(composer(currentComposer), 0)
}

/** The playback context a conversation provides to its voice messages (contentLocal). */
val LocalChatSession get() = contentLocal

fun ChatSessionInfo(player: PlaybackController, resolveMedia: (String) -> String, accountKey: String, peer: String) =
    VoicePlaybackContext(player, m3.c_2 { resolveMedia(it as String) }, accountKey, peer)

/** The media resolver the conversation hands its voice messages (ChatController.resolveMedia). */
fun ChatController.playVoice(ref: String): String = resolveMedia(ref)

/** The image editor's state (SwitchFunction 5 makes a fresh one, 8 restores a saved one). */
typealias CloudGifEditController = EditorState
