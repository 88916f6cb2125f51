package app.chat.ui

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.LifecycleEventEffect
import app.chat2.ChatController
import app.chat2.CloudCallResult
import app.chat2.CloudState
import app.chat2.CloudUser
import app.chat.AppPreferences
import app.data.AppViewModel
import app.permissions.canRequestPermissions
import java.text.SimpleDateFormat
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

val timeFormat = SimpleDateFormat("HH:mm", Locale.getDefault())

val contentLocal = staticCompositionLocalOf<Any?> { null }

@Composable
fun CallHistoryContent(
    chat: ChatController,
    config: CloudState,
    listState: ToggleState,
    onSelectChat: () -> Unit,
    onOpenSettings: () -> Unit,
) {
    // With no session, nothing is drawn. None of the state below is created until a session
    // exists.
    val user = config.session?.user ?: return
    val showSessionDialog = remember { mutableStateOf(false) }
    // The query survives configuration changes and process recreation. The dialog and selection
    // state below are plain remember and reset instead.
    val queryState = rememberSaveable { mutableStateOf("") }
    val selectedUser = remember { mutableStateOf<CloudUser?>(null) }
    val expandedUser = remember { mutableStateOf<CloudUser?>(null) }

    val query = queryState.value
    val users = config.users
    // Everyone except the signed-in user, matched by login, name or alias.
    val filteredUsers = remember(users, user.login, query) {
        // The query is trimmed and lowercased, so a blank or whitespace-only query keeps every
        // other user. A null alias never matches.
        val needle = query.trim().lowercase()
        users.filter { member ->
            if (member.login == user.login) return@filter false
            needle.isEmpty() ||
                member.login.lowercase().contains(needle) ||
                member.name.lowercase().contains(needle) ||
                member.alias?.lowercase()?.contains(needle) == true
        }
    }
    val nameComparator = remember(filteredUsers) {
        compareBy<CloudUser, String>(String.CASE_INSENSITIVE_ORDER) { it.alias ?: it.name }
    }
    val sortedUsers = remember(filteredUsers) {
        // compareByDescending on a Boolean puts online users (true) first. Within each group,
        // users sort by alias, or name when there is no alias, ignoring case. For example, an
        // online "zed" comes before an offline "Amy".
        filteredUsers.sortedWith(compareByDescending<CloudUser> { it.isOnline }.then(nameComparator))
    }

    // Both counts use the full user list, not the filtered one, so typing a query never changes
    // the bottom bar numbers.
    val contactCount = users.count { it.login != user.login }
    // Other users that are online and not away, busy or in do-not-disturb.
    val availableCount = users.count {
        it.login != user.login && it.isOnline && !it.isAway && !it.isBusy && !it.isDoNotDisturb
    }

    val scope = rememberCoroutineScope()
    val context = LocalContext.current
    val prefs = remember { AppPreferences(context) }
    val installPermissionAvailable = rememberInstallPermissionState(chat)
    // Both dismissal flags are read from preferences once, on first composition. Later changes to
    // the stored values are not picked up until the screen leaves and re-enters composition.
    val installDismissed =
        remember { mutableStateOf(prefs.prefs.getBoolean("installPermissionPromptDismissed", false)) }
    val notifDismissed =
        remember { mutableStateOf(prefs.prefs.getBoolean("notificationPermissionPromptDismissed", false)) }
    val needsRetry = AppViewModel.languageProcessingRetryNeeded.collectAsState()

    // Re-checked each time the screen resumes, e.g. after returning from the system settings.
    var resumeTick by remember { mutableStateOf(0) }
    LifecycleEventEffect(Lifecycle.Event.ON_RESUME) { resumeTick += 1 }

    // The permission check reruns only when resumeTick changes, which happens once per ON_RESUME.
    // Between resumes the cached value is used.
    val permissionsRequestable = remember(resumeTick) {
        canRequestPermissions(context)
    }

    val typography = LocalAppTypography.current
    val shapes = LocalAppShapes.current
    Scaffold(
        modifier = screenBackground(MaterialTheme.colorScheme.background, shapes, null),
        topBar = {
            CallHistoryTopBar(shapes, typography, listState, config, user, chat)
        },
        bottomBar = {
            CallHistoryBottomBar(
                config,
                installPermissionAvailable,
                chat,
                contactCount,
                availableCount,
                onOpenSettings,
                showSessionDialog,
            )
        },
        containerColor = Color.Transparent,
        contentColor = MaterialTheme.colorScheme.onBackground,
    ) { paddingValues ->
        CallHistoryList(
            paddingValues,
            config,
            installPermissionAvailable,
            prefs,
            permissionsRequestable,
            context,
            user,
            chat,
            sortedUsers,
            scope,
            filteredUsers,
            installDismissed,
            needsRetry,
            notifDismissed,
            queryState,
            expandedUser,
            selectedUser,
        )
    }
    if (showSessionDialog.value) {
        // Each dialog action closes the dialog before calling onSelectChat or signOut.
        SessionDialog(
            chat,
            { showSessionDialog.value = false },
            {
                showSessionDialog.value = false
                onSelectChat()
            },
            {
                showSessionDialog.value = false
                chat.signOut()
            },
        )
    }
    // A non-null selectedUser is what shows the remove dialog. Cancel and outside dismissal both
    // clear it to null.
    val userToRemove = selectedUser.value
    if (userToRemove != null) {
        AlertDialog(
            onDismissRequest = { selectedUser.value = null },
            confirmButton = {
                RemoveUserButton(scope, chat, userToRemove, context, selectedUser)
            },
            dismissButton = {
                TextButton(onClick = { selectedUser.value = null }) {
                    Text(stringResource(android.R.string.cancel))
                }
            },
            title = { Text(stringResource(R.string.remove_user_title)) },
            text = { Text(stringResource(R.string.remove_user_message)) },
        )
    }
}

/**
 * The tail corner goes on the bottom edge nearest the sender: bottomEnd for own messages,
 * bottomStart for others. Start and end mirror in right-to-left layouts.
 */
fun bubbleShape(isOwn: Boolean, v: SizeTokens): RoundedCornerShape {
    val corner = v.corner
    return RoundedCornerShape(
        topStart = corner,
        topEnd = corner,
        bottomStart = if (isOwn) corner else v.tailCorner,
        bottomEnd = if (isOwn) v.tailCorner else corner,
    )
}

@Composable
fun CallRow(
    user: CloudUser,
    label: String,
    chat: ChatController,
    scope: CoroutineScope,
    enabled: Boolean,
    onClick: (Boolean) -> Unit,
    onLong: () -> Unit,
) {
    val favorites = AppViewModel.favoriteLogins.collectAsState()
    val context = LocalContext.current
    val prefs = remember(context) { AppPreferences(context) }
    val isFavorite = favorites.value.contains(user.login)
    // Toggling passes the current favorites set along with the login.
    CallRowContent(
        user,
        label,
        Modifier,
        onOpen = { scope.launch { chat.openChat(user.login) } },
        onVoiceCall = { chat.startVoiceCall(user.login) },
        onVideoCall = { chat.startVideoCall(user.login) },
        isFavorite = isFavorite,
        selectionMode = enabled,
        onSelect = onClick,
        onToggleFavorite = { prefs.toggleFavorite(user.login, favorites.value) },
        onLongClick = onLong,
        onOpenProfile = { chat.openProfile(user.login) },
    )
}

@Composable
fun statusLabel(result: CloudCallResult, isOwn: Boolean): String {
    val outcome = result.outcome
    val label = when (outcome) {
        "timeout" -> stringResource(R.string.call_status_timeout)
        "failed" -> stringResource(R.string.call_status_failed)
        "missed" -> stringResource(R.string.call_status_missed)
        "canceled" -> stringResource(R.string.call_status_canceled)
        "busy" -> stringResource(R.string.call_status_busy)
        "unsupported" -> stringResource(R.string.call_status_unsupported)
        "declined" -> stringResource(R.string.call_status_declined)
        "answered_elsewhere" -> stringResource(R.string.call_status_answered_elsewhere)
        else -> if (isOwn) {
            stringResource(R.string.call_status_outgoing)
        } else {
            stringResource(R.string.call_status_incoming)
        }
    }
    // "answered" has no branch of its own, so it gets the outgoing or incoming label and then " ·
    // " plus the formatted duration. Every other outcome shows its label alone.
    return if (outcome == "answered") "$label · ${formatDuration(result.durationSec)}" else label
}
