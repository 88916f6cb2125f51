package app.chat.ui

import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.chat2.CloudFailure
import app.chat2.CloudMessage
import app.chat2.ChatController
import app.chat2.ConnectionState
import app.chat2.MessageStatus
import app.util.createBorderStroke

// This file shows part of the MessageComposables file: the chat screen, the status banner,
// the failure text, the delivery symbol, the connection status card, and the filter of messages by id.
// Used here, declared in other parts:
//   fun themedPadding(modifier: Modifier): Modifier
//   fun withBackground(modifier: Modifier, padding: EdgeInsets?): Modifier
//   fun ConnectionScreen(controller: ChatController, state: CloudState, onP2P: () -> Unit)
//   fun EntryContent(controller: ChatController, state: CloudState, uiViewModel: P2pViewModel)
//   fun CallHistoryContent(controller: ChatController, state: CloudState, toggle: ToggleState, onP2P: () -> Unit, onAction: () -> Unit)

@Composable
fun ChatScreen(
  controller: ChatController,
  onP2P: () -> Unit,
  uiViewModel: P2pViewModel,
) {
  val state by controller.chatState.collectAsState()
  val toggleState = remember { ToggleState() }

  // Keyed on both tab values, so switching either the view model's tab or the toggle's own tab
  // resets the toggle state.
  LaunchedEffect(uiViewModel.selectedTab.value, toggleState.selectedTab.value) {
    toggleState.reset()
  }

  val showDiagnostics = remember { mutableStateOf(false) }
  val inviteTitle = remember { mutableStateOf(state.inviteCode) }

  // On first composition inviteTitle already equals the code, so diagnostics stay as they are;
  // only a later change of invite code closes them.
  LaunchedEffect(state.inviteCode) {
    if (inviteTitle.value != state.inviteCode) showDiagnostics.value = false
    inviteTitle.value = state.inviteCode
  }

  when {
    state.session == null -> ConnectionScreen(controller, state, onP2P)
    // Keying on the peer discards EntryContent's remembered state when another peer is selected,
    // instead of reusing it.
    state.selectedPeer != null -> key(state.selectedPeer) { EntryContent(controller, state, uiViewModel) }
    else -> {
      // Remembered so the same lambda instance is passed on every recomposition.
      val action = remember { { showDiagnostics.value = true } }
      CallHistoryContent(controller, state, toggleState, onP2P, action)
    }
  }

  // The flag is not cleared when the session drops, so an open sheet hides and comes back once a
  // session returns, unless the invite code changed in between.
  if (showDiagnostics.value && state.session != null) {
    val action = remember { { showDiagnostics.value = false } }
    showDiagnosticsSheet(controller, state, action)
  }
}
@Composable fun StatusBanner(status: Int, xfeedEnabled: Boolean, modifier: Modifier, onBack: () -> Unit, onXfeedEnabledChange: (Boolean) -> Unit, onOpenDiagnostics: () -> Unit) {
  // Menu visibility is held here and only toggled through the two callbacks.
  var showMenu by remember { mutableStateOf(false) }
  Surface(themedPadding(modifier), color = d0.s_2.f, contentColor = MaterialTheme.colorScheme.q) {
    ActionRowContent(status,
  onBack, onOpenDiagnostics, showMenu, { showMenu = true }, { showMenu = false }, onXfeedEnabledChange, xfeedEnabled)
  }
}
/**
 * Several server codes share one message. Unknown codes show the failure's own detail, then a
 * generic text. For history_failed a null peer is shown as an empty string.
 */
@Composable fun failureMessage(failure: CloudFailure): String {
  return when (failure.code) {
    "auth_required", "auth_failed", "unknown_token" -> stringResource(R.string.chat_error_auth_required)
    "bad_credentials" -> stringResource(R.string.chat_error_bad_credentials)
    "blocked" -> stringResource(R.string.chat_error_blocked)
    "forbidden" -> stringResource(R.string.chat_error_forbidden)
    "rate_limited", "too_many_attempts" -> stringResource(R.string.chat_error_rate_limited)
    "invalid_name" -> stringResource(R.string.chat_error_invalid_name)
    "login_taken" -> stringResource(R.string.chat_error_login_taken)
    "invalid_login" -> stringResource(R.string.chat_error_invalid_login)
    "invalid_password" -> stringResource(R.string.chat_error_invalid_password)
    "extra_password_required" -> stringResource(R.string.chat_error_extra_password_required)
    "invalid_invite" -> stringResource(R.string.chat_error_invalid_invite)
    "invite_not_found" -> stringResource(R.string.chat_error_invite_not_found)
    "self_invite" -> stringResource(R.string.chat_error_self_invite)
    "request_limit" -> stringResource(R.string.chat_error_request_limit)
    "official_invite" -> stringResource(R.string.chat_error_official_invite)
    "official_contact" -> stringResource(R.string.chat_error_official_contact)
    "self_request" -> stringResource(R.string.chat_error_self_request)
    "official_request" -> stringResource(R.string.chat_error_official_request)
    "not_subscribed" -> stringResource(R.string.chat_error_not_subscribed)
    "invalid_server" -> stringResource(R.string.chat_error_invalid_server)
    "unknown_user" -> stringResource(R.string.chat_error_unknown_user)
    "peer_not_found" -> stringResource(R.string.chat_error_peer_not_found)
    "unreachable" -> stringResource(R.string.chat_error_unreachable)
    "history_failed" -> stringResource(R.string.chat_error_history_failed, failure.peer.orEmpty())
    else -> failure.detail ?: stringResource(R.string.chat_error_unknown)
  }
}
/**
 * Sending and Saved both show the pending mark; Delivered and Read share the double check.
 */
fun deliverySymbol(delivery: MessageStatus): String {
  return when (delivery) {
    MessageStatus.Sending -> "⧗"
    MessageStatus.Saved -> "⧗"
    MessageStatus.Sent -> "✓"
    MessageStatus.Delivered, MessageStatus.Read -> "✓✓"
    MessageStatus.Failed -> "⚠"
  }
}
@Composable fun ConnectionStatusCard(status: ConnectionState) {
  // Labels follow ConnectionState's declaration order; reordering the constants changes the text,
  // and a fifth constant throws here.
  val label = when (status.ordinal) {
    0 -> stringResource(R.string.chat_state_connecting)
    1 -> stringResource(R.string.chat_state_connected)
    2 -> stringResource(R.string.chat_state_reconnecting)
    3 -> stringResource(R.string.chat_state_disconnected)
    else -> throw NoWhenBranchMatchedException()
  }
  Card(
    modifier = withBackground(androidx.compose.foundation.layout.c_2.a, null),
    elevation = CardDefaults.cardElevation(0.dp),
    border = createBorderStroke(1.dp, MaterialTheme.colorScheme.A),
  ) { Text(label) }
}
fun filterMessagesByIds(messages: List<CloudMessage>, ids: Set<String>): List<CloudMessage> {
  // An empty id set returns an empty list without scanning the messages.
  if (ids.isEmpty()) return emptyList()
  return messages.filter { it.id in ids }
}
