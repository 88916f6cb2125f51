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
    @JvmField val controller: ChatController = host

    /**
     * Any exception from the job is returned as a failed Result instead of being thrown.
     */
    suspend fun fetchFileInfo(
        target: MessageRewrite,
        key: String
    ): Result<CloudUser> = runCatching {
        val api = host.api
        withContext(Dispatchers.IO) {
            FetchFileInfoJob(
                api,
                target,
                null,
                key
            )(this)
        }
    }

    /**
     * Same shape as fetchFileInfo but yields the file id string; failures come back as a failed
     * Result.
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
            )(this)
        }
    }

    fun showConflictNotice(
        notice: CloudFailure
    ) {
        // Only the "message_id_conflict" code shows a notice, and only when a peer is set; every
        // other failure is ignored here.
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
        // Events without a string "id" are dropped before the kind is looked at; a JSON null id
        // also yields null here.
        val fileId = (json["id"] as? JsonPrimitive)?.contentOrNull ?: return
        // Kinds other than the four below are ignored without any effect.
        when (kind) {
            "file-offer" -> {
                when (val result = host.cloudFiles.parseOffer(json)) {
                    is AcceptedOffer -> {
                        val users = host.contactsState.value.contacts
                        val user = users.firstOrNull { it.id == peer }
                        // Falls back to the raw peer id when the peer is not in the contact list.
                        val speaker = user?.let(AppHelpers::getSafeScoreInt) ?: peer
                        // The incoming offer becomes a message with id "file-in-<fileId>" and
                        // progress starting at zero, for example 0 of 2048 bytes for a 2048-byte
                        // offer.
                        host.appendMessage(
                            CloudMessage(
                                id = "file-in-$fileId",
                                conversationId = peer,
                                ciphertext = "",
                                timestamp = System.currentTimeMillis(),
                                speaker = speaker,
                                outgoing = false,
                                status = MessageStatus.Read,
                                attachment = CloudAttachment(
                                    fileId = fileId,
                                    fileName = result.fileName,
                                    fileSize = result.size,
                                    progress = TransferProgress(
                                        transferredBytes = 0L,
                                        totalBytes = result.size
                                    )
                                )
                            ),
                            peer
                        )
                    }
                    is RefusedOffer -> host.updateState(
                        OfferUpdate(
                            peer,
                            fileId,
                            result,
                            0
                        )
                    )
                }
            }
            "file-chunk" -> {
                when (val progress = host.cloudFiles.parseChunk(json)) {
                    is ProgressStatus -> host.updateTransfer(
                        fileId,
                        TransferUpdate(progress, 0)
                    )
                    is FailedStatus -> host.updateTransfer(
                        fileId,
                        TransferUpdate(progress, 1)
                    )
                }
            }
            "file-done" -> {
                when (val completed = host.cloudFiles.parseCompletion(json)) {
                    is FailedResult -> host.updateTransfer(
                        fileId,
                        Callback(
                            completed,
                            10
                        )
                    )
                    is CompleteResult -> host.scope.launch(Dispatchers.IO) {
                        // Launched on the IO dispatcher in host.scope and not awaited, so this
                        // handler returns before the import finishes.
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
        list: List<*>
    ) {
        // Without a signed-in account nothing happens.
        val account = host.account.value ?: return
        val prefs = host.settings.prefs
        // Migration starts only while the stored flag is false and no sync is running; this method
        // only reads the flag.
        if (
            !prefs.getBoolean("contactAliasesMigrated", false) &&
            !host.syncing
        ) {
            // Launched and not awaited, so migrateContactAliases returns before the migration
            // completes.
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

    fun currentUser(): MessageRewrite? = host.account.value
}
