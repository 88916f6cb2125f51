package app.sync

import android.database.sqlite.SQLiteException
import androidx.room.CoroutinesRoom
import androidx.room.withTransaction
import java.io.File
import java.util.concurrent.CancellationException
import app.chat2.MessageStatus
import net.meltador.android.data.MeltadorDatabase

/**
 * Persists messages and their pending operations, moving inline `data:`
 * media into the attachment store before it is written.
 */
class MessageStore(
    val database: MeltadorDatabase,
    private val attachmentStore: MediaStore2,
    val clock: Clock,
) {
    companion object {
        /** How long a send lease lasts before another sender may take the op. */
        const val LEASE_MS = 60_000L

        /** Whether a failed store call for [accountKey] should run again (see the member). */
        suspend fun shouldRetry(store: MessageStore, accountKey: String, error: Throwable, attempt: Long) = store.shouldRetry(accountKey, error, attempt)

        /** Serialize a [MessagePayload] via [MentionCodec.encodeMessage]. */
        fun serializeMessage(payload: MessagePayload): String =
            MessageJson.encodeMessage(
                payload.text,
                payload.timestamp,
                payload.author,
                payload.imageDataUrl,
                payload.imageWidth,
                payload.imageHeight,
                payload.voiceDataUrl,
                payload.voiceDurationSec,
                payload.replyId,
                payload.replyFrom,
                payload.replyText,
                payload.replyMedia,
                payload.forwardLogin,
                payload.forwardName,
            )
    }

    /**
     * Media kind carried by a message entity, or null if it carries no
     * media. Images take priority over voice.
     */
    internal fun mediaKindOf(m: MessageEntity): String? = when {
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
            attachmentStore.delete(accountKey, id)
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
        messages: List<MessageEntity>,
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
        return MessageJson.parseStringList(raw) as List<String>?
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
            attachmentStore.delete(accountKey, id)
        }
    }

    suspend fun clearAccountAttachments(accountKey: String) {
        val ids = database.withTransaction {
            database.messageDao.stripAccountAttachments(accountKey)
        }
        ids.forEach { id ->
            attachmentStore.delete(accountKey, id)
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
    internal fun cacheMessageMedia(m: MessageEntity): MessageEntity {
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
        return MessageEntity.`copy$default`(m, 0, newImage, newVoice, null, 128 or 8388608)
    }

    /**
     * Same as [cacheMessageMedia] but for the serialized payload carried by
     * a pending `message` operation.
     */
    private fun cacheEnvelopeMedia(f: PendingOperationEntity): PendingOperationEntity {
        // Only "message" operations carry media; other kinds, and payloads that fail to parse, are
        // returned unchanged.
        if (f.kind != "message") return f
        val payload = MessageJson.parseMessage(f.payloadJson)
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
        val sanitized = MessagePayload.withTextAndAuthor(
            payload,
            newImage,
            newVoice,
        )
        return PendingOperationEntity.`copy$default`(f, serializeMessage(sanitized), null, 0L, 0x400 or 0x800)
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
        val relPath = attachmentStore.store(accountKey, messageId, kind, url)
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
            val accountDirName = SqlCipherHook.sha256(accountKey)
            val accountDir = File(attachmentStore.rootDir, accountDirName)
            accountDir.deleteRecursively()
        } else {
            // Delete only the files of the returned messages.
            ids.forEach { id ->
                attachmentStore.delete(accountKey, id)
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
        status: MessageStatus,
    ) {
        // The ordinal is what gets stored, so reordering ImportKind changes the meaning of stored
        // rows.
        database.messageDao.updateStatus(status.ordinal, accountKey, peer, id)
    }

    /** Newest incoming, non-system, not deleted message of a conversation. */
    suspend fun findLatestIncoming(
        accountKey: String,
        peer: String,
    ): IncomingRef? {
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
            attachmentStore.delete(accountKey, id)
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
    internal suspend fun shouldRetry(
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

    /** Marks the account's legacy history as imported, dated with the store's clock. */
    suspend fun markLegacyImported(accountKey: String) {
        val dao = database.notificationDeliveryDao
        val stored = dao.getSyncState(accountKey)
        dao.putSyncState(SyncCheckpointEntity(accountKey, stored?.cursor ?: 0L, true, clock.now()))
    }

    // The sync engine's calls.

    /** Conversations of an account as the sync scheduler ranks them. */
    suspend fun loadConversations(accountKey: String): List<ConversationSyncRow> = database.select(
        "SELECT peer, unread, MAX(previewTs, updatedAt), blocked FROM conversations WHERE accountKey = ?", accountKey,
    ) { cursor ->
        buildList { while (cursor.moveToNext()) add(ConversationSyncRow(cursor.getString(0), cursor.getInt(1), cursor.getLong(2), cursor.getInt(3) != 0)) }
    }

    /**
     * Claims the notification of an incoming message once: the first call for a message records
     * its delivery (already done when read) and returns the message; later calls return null.
     */
    suspend fun insertIncoming(accountKey: String, peer: String, messageId: String, read: Boolean): IncomingMessage? {
        val now = clock.now()
        val inserted = database.update(
            "INSERT OR IGNORE INTO notification_deliveries (accountKey, peer, messageId, status, claimedAt, updatedAt) VALUES (?, ?, ?, ?, ?, ?)",
            accountKey, peer, messageId, if (read) 3 else 0, now, now,
        )
        if (inserted == 0 || read) return null
        return database.select(
            "SELECT id, peer, text, author, ts, kind FROM messages WHERE accountKey = ? AND peer = ? AND id = ? AND deletedAt IS NULL",
            accountKey, peer, messageId,
        ) { if (it.moveToFirst()) IncomingMessage(it.getString(0), it.getString(1), it.getString(2), it.getString(3), it.getLong(4), it.getString(5)) else null }
    }

    /** An op the server took needs no further attempt; an earlier state frees it for the next one. */
    suspend fun updateOperation(opId: String, state: DeliveryState) {
        if (state >= DeliveryState.Accepted) {
            CoroutinesRoom.execute(database, true, DeleteByKeyCallable(database.pendingOpDao, opId, 0))
        } else {
            database.update("UPDATE pending_ops SET leaseOwner = NULL, leaseUntil = 0 WHERE opId = ?", opId)
        }
    }

    suspend fun deleteMessages(accountKey: String, peer: String, ids: List<String>) = deleteMessagesIn(accountKey, peer, ids)

    suspend fun purgeMessages(accountKey: String, peer: String, ids: List<String>) = deleteMessagesIn(accountKey, peer, ids)

    suspend fun hasMessage(accountKey: String, peer: String, id: String) = messageExists(accountKey, peer, id)

    suspend fun markReadLocally(accountKey: String, peer: String, readTs: Long) = markReadUpTo(accountKey, peer, readTs)

    suspend fun setDeliveryState(accountKey: String, peer: String, id: String, state: DeliveryState) =
        updateStatus(accountKey, peer, id, state)

    suspend fun backfillIds(accountKey: String, peer: String): List<String> = loadDecodedMessage(accountKey, peer) ?: emptyList()

    /** Own messages up to deliveredTs count as delivered, unless they failed or were read. */
    suspend fun markDelivered(accountKey: String, peer: String, deliveredTs: Long) = runSafely {
        database.update(
            "UPDATE messages SET delivery = MAX(delivery, 3) WHERE accountKey = ? AND peer = ? AND mine = 1 AND delivery != 5 AND ts <= ?",
            accountKey, peer, deliveredTs,
        )
        database.update(
            "UPDATE conversations SET peerDeliveredTs = MAX(peerDeliveredTs, ?), updatedAt = ? WHERE accountKey = ? AND peer = ?",
            deliveredTs, clock.now(), accountKey, peer,
        )
    }

    suspend fun applyEdit(accountKey: String, peer: String, id: String, text: String, ts: Long) = database.update(
        "UPDATE messages SET text = ?, editedAt = ? WHERE accountKey = ? AND peer = ? AND id = ? AND deletedAt IS NULL",
        text, ts, accountKey, peer, id,
    )

    /** Unread becomes the count of incoming messages newer than readTs. */
    suspend fun clearUnreadThrough(accountKey: String, peer: String, readTs: Long) = database.update(
        "UPDATE conversations SET unread = (SELECT COUNT(*) FROM messages m WHERE m.accountKey = ? AND m.peer = ? AND m.mine = 0 " +
            "AND m.system = 0 AND m.deletedAt IS NULL AND m.ts > ?), updatedAt = ? WHERE accountKey = ? AND peer = ?",
        accountKey, peer, readTs, clock.now(), accountKey, peer,
    )

    /** Own messages up to readTs are read by the peer; failed ones stay failed. */
    suspend fun markReadByPeer(accountKey: String, peer: String, readTs: Long, readerTs: Long, readerName: String?) = runSafely {
        database.update(
            "UPDATE messages SET delivery = CASE WHEN delivery = 5 THEN 5 ELSE MAX(delivery, 4) END " +
                "WHERE accountKey = ? AND peer = ? AND mine = 1 AND ts <= ?",
            accountKey, peer, readTs,
        )
        database.update(
            "UPDATE conversations SET peerReadTs = MAX(peerReadTs, ?), peerReadAt = ?, peerReadVia = ?, updatedAt = ? " +
                "WHERE accountKey = ? AND peer = ?",
            readTs, readerTs, readerName ?: "", clock.now(), accountKey, peer,
        )
    }

    /** Adds or removes one sender's emoji on a message. */
    suspend fun applyReaction(accountKey: String, peer: String, id: String, emoji: String, sender: String, add: Boolean) = runSafely {
        val raw = database.select("SELECT reactionsJson FROM messages WHERE accountKey = ? AND peer = ? AND id = ?", accountKey, peer, id) {
            if (it.moveToFirst() && !it.isNull(0)) it.getString(0) else null
        }
        val reactions = LinkedHashMap<String, List<String>>()
        if (raw != null) {
            @Suppress("UNCHECKED_CAST")
            reactions.putAll(MessageJson.parseReactions(raw) as Map<String, List<String>>)
        }
        val senders = reactions[emoji].orEmpty() - sender
        reactions[emoji] = if (add) senders + sender else senders
        database.update(
            "UPDATE messages SET reactionsJson = ? WHERE accountKey = ? AND peer = ? AND id = ?",
            MessageJson.encodeReactionMap(reactions), accountKey, peer, id,
        )
    }

    /** Queues message ids to fetch later; the list keeps the newest 2000. */
    suspend fun addToBackfill(accountKey: String, peer: String, ids: List<String>) = runSafely {
        writeBackfill(accountKey, peer, (backfillIds(accountKey, peer) + ids).distinct().takeLast(2000))
    }

    suspend fun removeBackfill(accountKey: String, peer: String, ids: List<String>) = runSafely {
        writeBackfill(accountKey, peer, backfillIds(accountKey, peer) - ids.toSet())
    }

    private suspend fun writeBackfill(accountKey: String, peer: String, ids: List<String>) = CoroutinesRoom.execute(
        database, true, StatementTask(database.conversationDao, if (ids.isEmpty()) null else MessageJson.encodeStringList(ids), clock.now(), accountKey, peer, 1),
    )

    /** Renews the lease of ops this owner holds. */
    suspend fun extendLeases(opIds: List<String>, owner: String) {
        if (opIds.isEmpty()) return
        CoroutinesRoom.execute(database, true, LeaseRenewTask(database.pendingOpDao(), ArrayList(opIds), clock.now() + LEASE_MS, owner))
    }

    /** Sets the next attempt of an op and releases its lease. */
    suspend fun reschedule(opId: String, nextAttemptAt: Long, lastError: String?, errorKind: Int) {
        CoroutinesRoom.execute(database, true, PendingOpUpdateTask(database.pendingOpDao(), nextAttemptAt, lastError, errorKind, opId))
    }

    /** Ops of the account that are due and not leased, oldest first. */
    suspend fun dueOperations(accountKey: String, now: Long): List<OutboxOp> = database.select(
        "SELECT * FROM pending_ops WHERE accountKey = ? AND nextAttemptAt <= ? AND (leaseOwner IS NULL OR leaseUntil < ?) ORDER BY createdAt",
        accountKey, now, now,
    ) { cursor ->
        buildList {
            while (cursor.moveToNext()) {
                fun text(name: String) = cursor.getColumnIndexOrThrow(name).let { if (cursor.isNull(it)) null else cursor.getString(it) }
                fun number(name: String) = cursor.getLong(cursor.getColumnIndexOrThrow(name))
                add(
                    PendingOperationEntity(
                        text("opId"), text("accountKey"), text("peer"), text("kind"), text("messageId"), text("payloadJson"),
                        number("attempts").toInt(), number("nextAttemptAt"), text("lastError"), number("errorKind").toInt(),
                        text("leaseOwner"), number("leaseUntil"), number("createdAt"),
                    ),
                )
            }
        }
    }

    /** Stores a history page; complete marks the conversation's history as seeded. */
    @Suppress("LongParameterList", "UNUSED_PARAMETER")
    suspend fun mergeHistory(
        accountKey: String, peer: String, entities: List<MessageEntity>, oldestTs: Long?, newestTs: Long?, cursor: String?,
        serverTime: Long?, complete: Boolean,
    ): Boolean {
        val sanitized = try {
            entities.map { cacheMessageMedia(it) }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            return false
        }
        return runSafely {
            database.messageDao.upsertAll(sanitized)
            database.update(
                "UPDATE conversations SET historySeeded = MAX(historySeeded, ?), previewTs = MAX(previewTs, ?), updatedAt = ? " +
                    "WHERE accountKey = ? AND peer = ?",
                complete, newestTs ?: 0L, clock.now(), accountKey, peer,
            )
        }
    }

    /** Marks incoming messages read (only the given ids when there are any) and returns their ids. */
    suspend fun markIncomingRead(accountKey: String, peer: String, ids: List<String>?): List<String> {
        val only = ids.orEmpty()
        val filter = if (only.isEmpty()) "" else " AND id IN (${only.joinToString(",") { "?" }})"
        val args = arrayOf<Any?>(accountKey, peer, *only.toTypedArray())
        val unread = database.select(
            "SELECT id FROM messages WHERE accountKey = ? AND peer = ? AND mine = 0 AND system = 0 AND delivery < 4$filter", *args,
        ) { cursor -> buildList { while (cursor.moveToNext()) add(cursor.getString(0)) } }
        if (unread.isNotEmpty()) CoroutinesRoom.execute(database, true, UpdateCallable(database.messageDao, unread, accountKey))
        // The whole chat was read: the chat list shows no unread count for it.
        if (only.isEmpty()) database.update("UPDATE conversations SET unread = 0, updatedAt = ? WHERE accountKey = ? AND peer = ?", clock.now(), accountKey, peer)
        return unread
    }

    /** A send ended: its op goes, and the message takes the state and the server's seq and time. */
    suspend fun completeSend(accountKey: String, messageId: String, opId: String?, state: DeliveryState, seq: Long?, ts: Long?) = runSafely {
        if (opId != null) CoroutinesRoom.execute(database, true, DeleteByKeyCallable(database.pendingOpDao, opId, 0))
        database.update(
            "UPDATE messages SET delivery = MAX(delivery, ?), serverSeq = COALESCE(?, serverSeq), ts = COALESCE(?, ts) " +
                "WHERE accountKey = ? AND id = ? AND mine = 1",
            state.ordinal, seq, ts, accountKey, messageId,
        )
    }

    /** A send failed: the message shows Failed and its op is parked with the reason. */
    suspend fun failSend(accountKey: String, messageId: String, opId: String?, reason: String, kind: FailureKind) = runSafely {
        database.update(
            "UPDATE messages SET delivery = ? WHERE accountKey = ? AND id = ? AND mine = 1",
            DeliveryState.Failed.ordinal, accountKey, messageId,
        )
        if (opId != null) {
            database.update(
                "UPDATE pending_ops SET lastError = ?, errorKind = ?, nextAttemptAt = 9223372036854775807, leaseOwner = NULL, leaseUntil = 0 " +
                    "WHERE opId = ?",
                reason, kind.ordinal, opId,
            )
        }
    }

    /** The read receipts of these messages went out, so their read ops are done. */
    suspend fun markReadReceiptsSent(accountKey: String, messageIds: List<String>) = runSafely {
        if (messageIds.isNotEmpty()) {
            database.update(
                "DELETE FROM pending_ops WHERE accountKey = ? AND kind = 'read' AND messageId IN (${messageIds.joinToString(",") { "?" }})",
                accountKey, *messageIds.toTypedArray(),
            )
        }
    }

    /**
     * Stores the roster of `ready`/`users` frames: a conversation row for each user missing one, the
     * name, alias, presence and flags of the existing rows, and the user's last message as the preview
     * unless a newer one is shown (unread and read marks stay).
     */
    suspend fun saveRoster(accountKey: String, users: List<app.chat2.CloudUser>): Boolean = runSafely {
        val now = clock.now()
        val self = accountKey.substringAfter('|')
        for (u in users) {
            database.update(
                "INSERT OR IGNORE INTO conversations (accountKey, peer, name, self, previewTs, unread, readWatermarkTs, peerReadTs, online, " +
                    "historySeeded, updatedAt, official, blocked, bot, peerReadAt, peerReadVia, peerDeliveredTs) " +
                    "VALUES (?, ?, ?, ?, 0, 0, 0, 0, 0, 0, ?, 0, 0, 0, 0, '', 0)",
                accountKey, u.login, u.name, u.login == self, now,
            )
            CoroutinesRoom.execute(database, true, MessageFlagsUpdateTask(database.conversationDao, u.name, u.alias, u.online, u.lastSeen, u.official, u.blocked, u.bot, now, accountKey, u.login))
            u.preview?.let { CoroutinesRoom.execute(database, true, MessageUpdateTask(it.ts, now, database.conversationDao, it.from, it.text, it.media, accountKey, u.login)) }
        }
    }

    /**
     * Run [block] in a transaction, translating any failure into `false`.
     * Cancellation is always propagated.
     */
    internal suspend fun runSafely(block: suspend () -> Unit): Boolean = try {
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
