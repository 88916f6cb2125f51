package app.chat.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.chat.TransferComplete
import app.chat.TransferFailed
import app.chat.TransferProgress
import app.chat2.CloudAttachment
import app.chat2.CloudUser
import app.chat2.CloudState
import app.chat2.ConnectionState
import app.chat2.ChatController
import app.icons.fileIcon
import app.util.displayName
import app.util.formatSize
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * 24-hour hours and minutes, e.g. 14:05. The default locale is read once, when this property is
 * initialized.
 */
val timeFormat = SimpleDateFormat("HH:mm", Locale.getDefault())

/** Attachment row: icon, name and size, followed by the transfer progress, result or error. */
@Composable
fun AttachmentItem(attachment: CloudAttachment) {
    val context = LocalContext.current
    val state = attachment.state
    // Only a finished transfer can be tapped.
    val modifier = if (state is TransferComplete) {
        Modifier.clickable { openDownloads(context) }
    } else {
        Modifier
    }
    Column(modifier) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            // The icon is decorative, and the file name beside it carries the meaning for
            // accessibility.
            Icon(
                fileIcon,
                contentDescription = null,
                modifier = Modifier.size(16.dp),
                tint = LocalContentColor.current.copy(alpha = 0.7f)
            )
            Spacer(Modifier.width(8.dp))
            Column {
                // Long names are cut to two lines with an ellipsis.
                Text(
                    attachment.name,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 2,
                    style = MaterialTheme.typography.bodyMedium
                )
                Text(
                    formatSize(attachment.size),
                    color = LocalContentColor.current.copy(alpha = 0.55f),
                    style = MaterialTheme.typography.labelSmall
                )
            }
        }
        Spacer(Modifier.height(6.dp))
        when (state) {
            is TransferProgress -> {
                // Divide only when total is positive, since 0/0 gives NaN and x/0 gives Infinity.
                // Converting to Double first avoids Long division, where 300/1000 would be 0
                // instead of 0.3. The clamp keeps overshoot in range: current 1500 of total 1000
                // gives 1.5, drawn as 1.
                val fraction = if (state.total > 0L) {
                    (state.current.toDouble() / state.total).toFloat().coerceIn(0f, 1f)
                } else {
                    0f
                }
                LinearProgressIndicator(
                    progress = { fraction },
                    modifier = Modifier.fillMaxWidth().height(3.dp),
                    color = MaterialTheme.colorScheme.primary,
                    trackColor = AppColors.current.progressTrack
                )
            }
            is TransferComplete -> {
                // A null message still renders an empty line, so the row keeps the same layout.
                Text(
                    state.message ?: "",
                    color = LocalContentColor.current.copy(alpha = 0.7f),
                    style = MaterialTheme.typography.labelSmall
                )
            }
            is TransferFailed -> {
                Text(
                    state.message,
                    color = MaterialTheme.colorScheme.error,
                    style = MaterialTheme.typography.labelSmall
                )
            }
        }
    }
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun UserSheet(user: CloudUser, onSave: (String) -> Unit, onDismiss: () -> Unit) {
    val sheetState = rememberModalBottomSheetState()
    // Editable text, reset whenever another user is shown.
    val text = remember(user.id) { mutableStateOf(user.note ?: "") }
    val title = displayName(user)
    ModalBottomSheet(
        onDismissRequest = onDismiss,
        sheetState = sheetState,
        containerColor = AppColors.current.sheetBackground,
        contentColor = MaterialTheme.colorScheme.onSurface
    ) {
        UserSheetContent(user, title, text, onSave, onDismiss)
    }
}

@Composable
fun ConnectionScreen(chat: ChatController, state: CloudState, onBack: () -> Unit) {
    // The form fields and the expanded flag survive configuration changes and saved-state restore
    // because they use rememberSaveable.
    val expanded = rememberSaveable { mutableStateOf(false) }
    val host = rememberSaveable { mutableStateOf("") }
    val port = rememberSaveable { mutableStateOf("") }
    val userName = rememberSaveable { mutableStateOf("") }
    val password = rememberSaveable { mutableStateOf("") }
    // Only the exact Connecting state counts as in progress. Any other link state leaves the form
    // idle.
    val connecting = state.link == ConnectionState.Connecting

    // The container is transparent so the background drawn by backgroundModifier shows behind the
    // top bar and form.
    Scaffold(
        modifier = backgroundModifier(MaterialTheme.colorScheme.background, AppColors.current, null),
        topBar = { ConnectionTopBar(onBack) },
        containerColor = Color.Transparent,
        contentColor = MaterialTheme.colorScheme.onBackground
    ) { padding ->
        ConnectionForm(padding, state, connecting, host, port, userName, password, expanded, chat)
    }
}
