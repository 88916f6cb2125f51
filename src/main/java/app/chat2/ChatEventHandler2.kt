/*
 * Connects incoming chat events and one-off cloud calls to the ChatController it wraps. The two
 * fetch methods run requests on the IO dispatcher and return a Result instead of throwing.
 * handleTransferEvent dispatches on the event kind to the controller's cloudFiles helper. Each
 * outcome it returns becomes a new message, a reply to the peer, a transfer update or a background
 * import. The remaining methods forward notices and may start the alias migration.
 */
package app.chat2

import app.common.AppHelpers
import app.chat.TransferProgress
import app.transfer.AcceptedOffer
import app.transfer.CompleteResult
import app.transfer.FailedResult
import app.transfer.FailedStatus
import app.transfer.ProgressStatus
import app.transfer.RefusedOffer
import app.ui.Callback
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.contentOrNull
import net.meltador.android.R

class ChatEventHandler2(
    private val host: ChatController
) {
    /**
     * Exposes the same controller as host to Java callers as a plain field.
     */
    @JvmField val controller: ChatController = host

    /**
     * runCatching catches everything, so a failed cast, a request error or a cancellation all end
     * up as a failed Result.
     */
    suspend fun fetchFileInfo(
        target: MessageRewrite,
        key: String
    ): Result<CloudUser> = runCatching {
        val api = host.api
        withContext(Dispatchers.IO) {
            AcceptInvite(
                api,
                target,
                null,
                key
            )(this) as CloudUser
        }
    }

    /**
     * Same shape as fetchFileInfo, but it expects a String; any other result type fails the cast
     * and yields a failed Result.
     */
    suspend fun fetchFileId(
        target: MessageRewrite,
        key: String
    ): Result<String> = runCatching {
        val api = host.api
        withContext(Dispatchers.IO) {
            InviteRequest(
                api,
                target,
                null,
                key
            )(this) as String
        }
    }

    fun showConflictNotice(
        notice: CloudFailure
    ) {
        // Only the message_id_conflict code produces a notice, and only when the failure names a
        // peer; other failures are ignored here.
        if (notice.code == "message_id_conflict") {
            notice.peer?.let { peer ->
                val message = host.context.getString(R.string.message_id_conflict)
                host.showNotice(peer, message)
            }
        }
    }

    fun handleTransferEvent(
        json: JsonObject,
        kind: String,
        peer: String
    ) {
        // Events without a string id field are dropped before the kind is examined.
        val fileId = (json["id"] as? JsonPrimitive)?.contentOrNull ?: return
        when (kind) {
            "file-offer" -> {
                // An accepted offer becomes an incoming attachment message at zero progress; a
                // refused one is answered to the peer.
                when (val result = host.cloudFiles.startTransfer(json)) {
                    is AcceptedOffer -> {
                        @Suppress("UNCHECKED_CAST")
                        val users = host.contactsState.value.users as List<CloudUser>
                        val user = users.firstOrNull { it.login == peer }
                        // The display name falls back to the raw peer login when no contact
                        // matches.
                        val speaker = user?.name ?: peer
                        host.appendMessage(
                            CloudMessage(
                                "file-in-$fileId",
                                peer,
                                "",
                                System.currentTimeMillis(),
                                speaker,
                                false,
                                MessageStatus.Read,
                                false,
                                CloudAttachment(
                                    fileId,
                                    result.name,
                                    result.size,
                                    TransferProgress(
                                        0L,
                                        result.size
                                    )
                                ),
                                null, null, emptyMap<String, Any>(), null, null, null, null, null, emptyList<Any>(),
                            ),
                            peer
                        )
                    }
                    is RefusedOffer -> host.send(
                        DispatchLambda(
                            peer,
                            fileId,
                            result,
                            0
                        )
                    )
                }
            }
            "file-chunk" -> {
                // Chunk progress and chunk failure update the same transfer and are told apart by
                // the second StateMapper argument.
                when (val progress = host.cloudFiles.writeChunk(json)) {
                    is ProgressStatus -> host.updateTransfer(
                        fileId,
                        StateMapper(progress, 0)
                    )
                    is FailedStatus -> host.updateTransfer(
                        fileId,
                        StateMapper(progress, 1)
                    )
                }
            }
            "file-done" -> {
                // A failed finish updates the transfer. A complete one is imported on a new IO
                // coroutine in the controller's scope, so this handler returns without waiting.
                when (val completed = host.cloudFiles.finishTransfer(json)) {
                    is FailedResult -> host.updateTransfer(
                        fileId,
                        Callback(
                            completed,
                            10
                        )
                    )
                    is CompleteResult -> host.scope.launch(Dispatchers.IO) {
                        ImportFileCoroutine(
                            host,
                            completed,
                            fileId,
                            null
                        )(this)
                    }
                }
            }
            "file-deny" -> host.updateTransfer(
                fileId,
                Callback(
                    json,
                    11
                )
            )
        }
    }

    fun migrateContactAliases(
        list: List<CloudUser>
    ) {
        val account = host.account.value ?: return
        val prefs = host.settings.prefs
        // Skipped when no account is set, when the contactAliasesMigrated preference is already
        // true, or while a sync is running.
        if (
            !prefs.getBoolean("contactAliasesMigrated", false) &&
            !host.syncing
        ) {
            host.scope.launch {
                host.migrateAliases(
                    account,
                    list
                )
            }
        }
    }

    fun showNotice(
        text: String,
        detail: String
    ) {
        host.showNotice(
            text,
            detail
        )
    }

    /**
     * Null when no account is set.
     */
    fun currentUser(): MessageRewrite? = host.account.value
}
