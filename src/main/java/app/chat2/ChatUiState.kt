/*
 * Holds everything the cloud screens render as one immutable value, so each change builds a new
 * instance through the data-class copy or, from Java, through the masked companion copy. By
 * default the server is an empty string, every optional value is null and both flags are false.
 */
package app.chat2

import app.chat.TransferState

/** Sign-in, invite and update state of the cloud screens, kept by [ChatController.uiStateFlow]. */
data class ChatUiState(
    val server: String = "",
    val recoveryKey: String? = null,
    val inviteCode: String? = null,
    val lastAcceptedFriend: CloudUser? = null,
    val friendRequestSent: String? = null,
    val recordingSeconds: Int? = null,
    val error: CloudFailure? = null,
    val authBusy: Boolean = false,
    val updateAvailable: AppUpdateInfo? = null,
    val updateDownload: TransferState? = null,
    val branchPasswordRequired: Boolean = false,
) {
    /**
     * Bits follow the constructor order, from 1 for server up to 1024 for branchPasswordRequired,
     * so a mask of 2047 keeps every field. For example, mask 1983 (2047 minus 64) replaces only
     * error with the argument. Where a bit is clear the argument is used as given, except for
     * server, where null becomes the empty string.
     */
    companion object {
        /** Java callers' copy: a set bit in [mask] keeps that field of [s]. */
        @JvmStatic
        fun copy(s: ChatUiState, server: String?, recoveryKey: String?, inviteCode: String?, lastAcceptedFriend: CloudUser?, friendRequestSent: String?, recordingSeconds: Int?, error: CloudFailure?, authBusy: Boolean, updateAvailable: AppUpdateInfo?, updateDownload: TransferState?, branchPasswordRequired: Boolean, mask: Int) = ChatUiState(
            if (mask and 1 != 0) s.server else server ?: "", if (mask and 2 != 0) s.recoveryKey else recoveryKey,
            if (mask and 4 != 0) s.inviteCode else inviteCode, if (mask and 8 != 0) s.lastAcceptedFriend else lastAcceptedFriend,
            if (mask and 16 != 0) s.friendRequestSent else friendRequestSent, if (mask and 32 != 0) s.recordingSeconds else recordingSeconds,
            if (mask and 64 != 0) s.error else error, if (mask and 128 != 0) s.authBusy else authBusy,
            if (mask and 256 != 0) s.updateAvailable else updateAvailable, if (mask and 512 != 0) s.updateDownload else updateDownload,
            if (mask and 1024 != 0) s.branchPasswordRequired else branchPasswordRequired,
        )
    }
}
