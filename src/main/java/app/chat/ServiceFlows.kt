package app.chat

import app.call.CallUiState
import app.chat2.ChatController
import app.chat2.CloudState
import kotlinx.coroutines.flow.StateFlow

// The controller's flows under the names ChatService's coroutines read them by.

/** The call state, watched for the service's microphone and idle decisions. */
internal val ChatController.callState: StateFlow<CallUiState> get() = calls.stateFlow

/** The cloud state, combined with the P2P state into the status line. */
internal val ChatController.syncState: StateFlow<CloudState> get() = state
