package app.sync

import android.database.sqlite.SQLiteException
import androidx.room.withTransaction
import java.io.File
import java.util.concurrent.CancellationException
import net.meltador.android.data.MeltadorDatabase

/**
 * Persists messages and their pending operations, moving inline `data:`
 * media into the attachment store before it is written.
 */
class MessageStore(
    private val database: MeltadorDatabase,
    private val attachmentStore: MediaStore2,
    private val clock: Clock,
) {
    companion object {
        /** Serialize a [MessagePayload] via [MentionCodec.encodeMessage]. */
        fun serializeMessage(payload: MessagePayload): String =
            MentionCodec.encodeMessage(
                text = payload.text,
                ts = payload.timestamp,
                author = payload.author,
                imageDataUrl = payload.imageDataUrl,
                imageWidth = payload.imageWidth,
                imageHeight = payload.imageHeight,
                voiceDataUrl = payload.voiceDataUrl,
                voiceDurationSec = payload.voiceDurationSec,
                replyId = payload.replyId,
                replyFrom = payload.replyFrom,
                replyText = payload.replyText,
                replyImage = payload.replyMedia,
                forwardLogin = payload.forwardLogin,
                forwardName = payload.forwardName,
            )
    }

    /**
     * Media kind carried by a message entity, or null if it carries no
     * media. Images take priority over voice.
     */
    private fun mediaKindOf(m: MessageEntity): String? = when {
        // Checked first, so a message carrying both image and voice counts as "image".
        m.imageDataUrl != null -> "image"
        m.voiceDataUrl != null -> "voice"
        else -> null
    }

    suspend fun purgeAttachments(accountKey: String, peer: String, ids: List<String>) {
        if (ids.isEmpty()) {
            return
        }
        // The database is updated before the files are deleted.
        database.messageDao.purgeAttachmentIds(ids, clock.now(), accountKey, peer)
        ids.forEach { id ->
            attachmentStore.deleteMedia(accountKey, id)
        }
    }

    suspend fun updateTransferStatus(
        accountKey: String,
        peer: String,
        messageId: String,
        status: String,
        ts: Long,
    ) {
        database.messageDao.updateTransferStatus(status, ts, accountKey, peer, messageId)
    }

    /**
     * Store a page of messages in one transaction after moving their inline
     * media out. Returns false if sanitizing or storing fails.
     */
    @Suppress("LongParameterList")
    suspend fun saveMessages(
        accountKey: String,
        peer: String,
        messages: ArrayList<MessageEntity>,
        cursorTs: Long,
        cursorId: Long,
        optionsJson: String,
        unreadCount: Long,
        pinned: Boolean,
    ): Boolean {
        // Media is moved out before the transaction opens, so file writes never run inside it.
        val sanitized = messages.map { m ->
            val safeMessage = try {
                cacheMessageMedia(m)
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                null
            }
            // Because map is inline, this return leaves saveMessages itself, so one message whose
            // media cannot be moved aborts the whole page before any database write.
            safeMessage ?: return false
        }
        val now = clock.now()
        return runSafely {
            // Messages and the conversation cursor are written in one transaction, so a failure
            // leaves neither updated.
            database.messageDao.upsertAll(sanitized)
            database.conversationDao.updateAfterSync(
                accountKey = accountKey,
                peer = peer,
                cursorTs = cursorTs,
                cursorId = cursorId,
                optionsJson = optionsJson,
                unreadCount = unreadCount,
                pinned = pinned,
                lastMediaKind = sanitized.lastOrNull()?.let { mediaKindOf(it) },
                updatedAt = now,
            )
        }
    }

    suspend fun updateMessageFields(
        accountKey: String,
        peer: String,
        messageId: String,
        text: String,
        payloadJson: String,
        edited: Boolean,
    ) {
        database.withTransaction {
            database.messageDao.updateFields(
                accountKey = accountKey,
                peer = peer,
                id = messageId,
                text = text,
                edited = edited,
                payloadJson = payloadJson,
            )
        }
    }

    suspend fun deleteMessagesByIds(
        accountKey: String,
        ids: List<String>,
    ): Boolean {
        // An empty list succeeds without opening a transaction.
        if (ids.isEmpty()) return true
        val now = clock.now()
        return runSafely {
            database.messageDao.deleteByIds(
                accountKey = accountKey,
                ids = ids,
                deletedAt = now,
            )
            // Pending operations with the same ids are removed in the same transaction as the
            // messages.
            database.pendingOpDao.removeByIds(accountKey, ids)
        }
    }

    suspend fun loadDecodedMessage(
        accountKey: String,
        peer: String,
    ): List<String>? {
        val raw = database.conversationDao
            .getBackfillJson(accountKey, peer)
        return MentionCodec.parseStringList(raw)
    }

    suspend fun deleteMessagesIn(
        accountKey: String,
        peer: String,
        ids: List<String>,
    ): Boolean {
        if (ids.isEmpty()) return true
        // Duplicate ids collapse to one.
        val idSet = ids.toSet()
        val now = clock.now()
        return runSafely {
            database.messageDao.deleteMessageIn(
                accountKey = accountKey,
                peer = peer,
                ids = idSet,
                deletedAt = now,
            )
            database.pendingOpDao.deleteMessageIn(
                accountKey = accountKey,
                messageIds = idSet,
            )
        }
    }

    suspend fun clearPeerAttachments(
        accountKey: String,
        peer: String,
    ) {
        // Files are deleted only after the transaction returns; if it throws, no file is touched.
        val ids = database.withTransaction {
            database.messageDao.deletePeerMessages(accountKey, peer)
        }
        ids.forEach { id ->
            attachmentStore.deleteMedia(accountKey, id)
        }
    }

    suspend fun clearAccountAttachments(accountKey: String) {
        val ids = database.withTransaction {
            database.messageDao.stripAccountAttachments(accountKey)
        }
        ids.forEach { id ->
            attachmentStore.deleteMedia(accountKey, id)
        }
    }

    suspend fun getStorageUsage(accountKey: String): Long {
        val stored = database.notificationDeliveryDao
            .getSyncState(
                accountKey = accountKey,
            )
        // A missing sync state gives 0.
        return stored?.cursor ?: 0L
    }

    /**
     * Move inline media out of a message and its pending operation, then
     * store both in one transaction. Returns false if either step fails.
     */
    suspend fun saveSanitizedMessage(
        m: MessageEntity,
        f: PendingOperationEntity,
    ): Boolean {
        val safeMessage = try {
            cacheMessageMedia(m)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            null
        } ?: return false
        val safeEnvelope = try {
            cacheEnvelopeMedia(f)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            null
        } ?: return false
        // Both upserts share one transaction, so the message and its pending operation are stored
        // together or not at all.
        return runSafely {
            database.messageDao.upsert(safeMessage)
            database.pendingOpDao.upsert(safeEnvelope)
        }
    }

    /**
     * Replace any `data:` media URL carried inline in the message entity
     * with a local file reference to keep the entity payload small.
     */
    private fun cacheMessageMedia(m: MessageEntity): MessageEntity {
        val newImage = cacheDataUrl(
            m.accountKey,
            m.messageId,
            "img",
            m.imageDataUrl,
        )
        val newVoice = cacheDataUrl(
            m.accountKey,
            m.messageId,
            "voice",
            m.voiceDataUrl,
        )
        // Returns the same instance when nothing was moved, avoiding a copy.
        if (newImage == m.imageDataUrl && newVoice == m.voiceDataUrl) {
            return m
        }
        return m.copy(imageDataUrl = newImage, voiceDataUrl = newVoice)
    }

    /**
     * Same as [cacheMessageMedia] but for the serialized payload carried by
     * a pending `message` operation.
     */
    private fun cacheEnvelopeMedia(f: PendingOperationEntity): PendingOperationEntity {
        // Only "message" operations carry media; other kinds, and payloads that fail to parse, are
        // returned unchanged.
        if (f.kind != "message") return f
        val payload = MentionCodec.parseMessage(f.payloadJson)
            ?: return f
        // Falls back to the operation id when no message id is set; this id keys the stored media
        // files.
        val messageId = f.messageId ?: f.opId
        val newImage = cacheDataUrl(
            f.accountKey,
            messageId,
            "img",
            payload.imageDataUrl,
        )
        val newVoice = cacheDataUrl(
            f.accountKey,
            messageId,
            "voice",
            payload.voiceDataUrl,
        )
        if (newImage == payload.imageDataUrl && newVoice == payload.voiceDataUrl) {
            return f
        }
        val sanitized = payload.copy(
            imageDataUrl = newImage,
            voiceDataUrl = newVoice,
        )
        return f.copy(payloadJson = serializeMessage(sanitized))
    }

    /**
     * Write a `data:` URL to the attachment store and return the stored
     * reference. Null, non-`data:` values and failed writes give back the
     * value unchanged.
     */
    private fun cacheDataUrl(
        accountKey: String,
        messageId: String,
        kind: String,
        url: String?,
    ): String? {
        // Null and non-"data:" values are returned unchanged, since only inline data is written
        // out.
        if (url == null || !url.startsWith("data:")) return url
        val relPath = attachmentStore.writeMedia(accountKey, messageId, kind, url)
        // A failed write keeps the inline data URL, so the entity still carries the media itself.
        return relPath ?: url
    }

    suspend fun deleteAccountData(
        accountKey: String,
        details: Boolean,
    ) {
        val now = clock.now()
        val ids = database.withTransaction {
            database.messageDao.deleteAccountMessages(accountKey, now, details)
        }
        // Without details the whole folder named by the SHA-256 hex of accountKey is removed.
        // Otherwise only files of the ids the DAO returned are deleted.
        if (!details) {
            // Wipe all media for this account's hashed folder.
            val accountDirName = EncryptedDatabaseHook.sha256Hex(accountKey)
            val accountDir = File(attachmentStore.rootDir, accountDirName)
            accountDir.deleteRecursively()
        } else {
            // Delete only the files of the returned messages.
            ids.forEach { id ->
                attachmentStore.deleteMedia(accountKey, id)
            }
        }
    }

    suspend fun messageExists(
        accountKey: String,
        peer: String,
        id: String,
    ): Boolean {
        val count = database.messageDao.countById(accountKey, peer, id)
        return count > 0
    }

    suspend fun isActive(accountKey: String): Boolean {
        val stored = database.notificationDeliveryDao.getSyncState(accountKey)
        // A missing sync state counts as false.
        return stored?.importedLegacy == true
    }

    suspend fun updateStatus(
        accountKey: String,
        peer: String,
        id: String,
        status: ImportKind,
    ) {
        // The ordinal is what gets stored, so reordering ImportKind changes the meaning of stored
        // rows.
        database.messageDao.updateStatus(status.ordinal, accountKey, peer, id)
    }

    /** Newest incoming, non-system, not deleted message of a conversation. */
    suspend fun findLatestIncoming(
        accountKey: String,
        peer: String,
    ): PendingSendRetryState? {
        return database.messageDao.findLatestIncoming(accountKey, peer)
    }

    suspend fun markReadUpTo(
        accountKey: String,
        peer: String,
        maxTs: Long,
    ) {
        // Non-positive timestamps are ignored and nothing is written.
        if (maxTs <= 0L) return
        val now = clock.now()
        database.withTransaction {
            database.messageDao.markReadUpTo(accountKey, peer, maxTs, now)
        }
    }

    suspend fun updateReadCursor(
        accountKey: String,
        peer: String,
        ts: Long,
        seq: Long,
        lastMessageId: String,
    ) {
        // Non-positive timestamps leave the read cursor unchanged.
        if (ts <= 0L) return
        val now = clock.now()
        database.withTransaction {
            database.conversationDao.updateReadCursor(accountKey, peer, ts, seq, lastMessageId, now)
        }
    }

    suspend fun clearMessageAttachments(
        accountKey: String,
        peer: String,
    ) {
        val ids = database.withTransaction {
            database.messageDao.stripPeerAttachments(accountKey, peer)
        }
        ids.forEach { id ->
            attachmentStore.deleteMedia(accountKey, id)
        }
    }

    /**
     * Run [block]; after an [SQLiteException] the account's state is reset
     * and [block] is run once more. Cancellation is always propagated.
     */
    suspend fun <T> withRetry(
        accountKey: String,
        block: suspend () -> T,
    ): T {
        // The block runs at most twice. The second run is outside the try, so its SQLiteException
        // reaches the caller.
        try {
            return block()
        } catch (e: CancellationException) {
            throw e
        } catch (e: SQLiteException) {
            // attempt is 0 here, so pending operations still in flight for the account are reset
            // before the second run.
            shouldRetry(accountKey, e, attempt = 0L)
        }
        return block()
    }

    suspend fun updateConversationTs(
        accountKey: String,
        peer: String,
        ts: Long,
    ) {
        val now = clock.now()
        database.conversationDao.updateTimestamps(ts, now, accountKey, peer)
    }

    suspend fun updateSyncCursor(
        accountKey: String,
        ts: Long,
        cursor: String,
        count: Int,
    ) {
        database.syncStateDao.updateCursor(ts, cursor, count, accountKey)
    }

    suspend fun updatePeerMeta(
        accountKey: String,
        peer: String,
        value: Long,
    ) {
        val now = clock.now()
        database.peerMetaDao.update(now, accountKey, peer, value)
    }

    /**
     * Returns `true` if the send should be retried.
     */
    private suspend fun shouldRetry(
        accountKey: String,
        error: Throwable,
        attempt: Long,
    ): Boolean {
        if (error !is SQLiteException) return false
        // Only the first failure triggers a reset; later attempts give false without touching the
        // database.
        if (attempt > 0L) return false
        database.withTransaction {
            database.pendingOpDao.resetInFlight(accountKey)
        }
        return true
    }

    /**
     * Run [block] in a transaction, translating any failure into `false`.
     * Cancellation is always propagated.
     */
    private suspend fun runSafely(block: suspend () -> Unit): Boolean = try {
        // Any exception from the block rolls the transaction back and is reported as false.
        database.withTransaction {
            block()
        }
        true
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        false
    }
}
