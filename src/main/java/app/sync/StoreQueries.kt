/*
 * Extension functions that give the Room DAOs the reads and writes the sync code needs, mostly as
 * raw SQL run through two helpers. The update helper compiles and binds a statement inside a write
 * transaction and returns the changed-row count. The select helper runs a query and closes the
 * cursor once a reader has turned it into a value. Messages are removed either by soft deletes
 * that keep the row but stamp deletedAt and blank its text and media, or by hard deletes that
 * first gather the ids of rows with media so the caller gets them back. The UPDATE statements here
 * move previewTs, readWatermarkTs and peerReadTs forward only, through MAX. The Flow functions
 * re-run their query whenever Room reports a change to the named table.
 */
package app.sync

import android.database.Cursor
import android.os.CancellationSignal
import androidx.room.CoroutinesRoom
import androidx.room.RoomDatabase
import androidx.sqlite.db.SimpleSQLiteQuery
import java.util.concurrent.Callable
import kotlinx.coroutines.flow.Flow
import net.meltador.android.data.MeltadorDatabase

// The DAO calls MessageStore makes, written against the tables OpenHelperCallback creates.

val MeltadorDatabase.messageDao: MessageDao get() = messageDao()
val MeltadorDatabase.conversationDao: ConversationDao_Impl get() = conversationDao()
val MeltadorDatabase.pendingOpDao: PendingOpDao get() = pendingOpDao()
/**
 * syncStateDao returns notificationDeliveryDao() itself, so both properties yield the one
 * SyncCoordinator on which getSyncState, putSyncState and updateCursor are defined.
 */
val MeltadorDatabase.notificationDeliveryDao: SyncCoordinator get() = notificationDeliveryDao()
val MeltadorDatabase.syncStateDao: SyncCoordinator get() = notificationDeliveryDao()
/**
 * peerMetaDao is conversationDao() under a second name, so the ConversationDao_Impl extensions
 * below serve it too.
 */
val MeltadorDatabase.peerMetaDao: ConversationDao_Impl get() = conversationDao()

/**
 * Runs in a write transaction and returns the number of rows changed. SimpleSQLiteQuery.bind fills
 * the placeholders in order from 1, binding a Boolean as 1 or 0 and null as SQL NULL, so callers
 * must pass args in the same order as the ? marks.
 */
internal suspend fun RoomDatabase.update(sql: String, vararg args: Any?): Int =
    CoroutinesRoom.execute(this, true, Callable {
        val statement = compileStatement(sql)
        SimpleSQLiteQuery.bind(statement, args)
        statement.executeUpdateDelete()
    })

/**
 * Reads outside a transaction. The use call closes the cursor as soon as read returns, so read
 * must copy what it needs out of the cursor rather than return the cursor or a lazy view of it.
 */
internal suspend fun <T> RoomDatabase.select(sql: String, vararg args: Any?, read: (Cursor) -> T): T =
    CoroutinesRoom.execute(this, false, CancellationSignal(), Callable { query(SimpleSQLiteQuery(sql, args)).use(read) })

/**
 * Builds the placeholder list for an IN clause: 3 gives ?,?,? and 0 gives an empty string. SQLite
 * accepts the resulting IN () as matching no row.
 */
private fun marks(count: Int) = List(count) { "?" }.joinToString(",")

/**
 * Collects column 0 of every remaining row, starting from the cursor's current position, which for
 * a fresh query is before the first row.
 */
private fun Cursor.strings(): List<String> = buildList { while (moveToNext()) add(getString(0)) }

private fun MessageEntity.row(): Array<Any?> = arrayOf(
    accountKey, peer, messageId, text, timestamp, author, mine, delivery, system, kind, imageDataUrl, imageWidth, imageHeight,
    voiceDataUrl, voiceDurationSec, reactionsJson, replyJson, forwardJson, editedAt, deletedAt, serverSeq, callOutcome,
    callDurationSec, buttonsJson,
)

suspend fun MessageDao.upsert(message: MessageEntity) = upsertAll(listOf(message))

suspend fun MessageDao.upsertAll(messages: List<MessageEntity>) {
    // The list is copied into a new ArrayList before the write transaction runs, so later changes
    // the caller makes to its own list do not reach the rows written.
    CoroutinesRoom.execute(database, true, DaoCallable(this, 8, ArrayList(messages)))
}

/**
 * A soft delete limited to one conversation: rows stay but lose text and media and get deletedAt =
 * now. Args follow the ? order, e.g. ids [a, b] yields id IN (?,?) bound to now, accountKey, peer,
 * a, b.
 */
suspend fun MessageDao.purgeAttachmentIds(ids: List<String>, now: Long, accountKey: String, peer: String) = database.update(
    "UPDATE messages SET deletedAt = ?, text = '', imageDataUrl = NULL, voiceDataUrl = NULL " +
        "WHERE accountKey = ? AND peer = ? AND id IN (${marks(ids.size)})",
    now, accountKey, peer, *ids.toTypedArray(),
)

/**
 * Stores status in the callOutcome column and ts in editedAt for one message; no other column
 * changes.
 */
suspend fun MessageDao.updateTransferStatus(status: String, ts: Long, accountKey: String, peer: String, id: String) = database.update(
    "UPDATE messages SET callOutcome = ?, editedAt = ? WHERE accountKey = ? AND peer = ? AND id = ?", status, ts, accountKey, peer, id,
)

suspend fun MessageDao.updateFields(accountKey: String, peer: String, id: String, text: String, edited: Boolean, payloadJson: String) {
    // parseMessage may give null, and then both media values bind as NULL, which COALESCE turns
    // into keeping the stored image and voice.
    val parsed = MessageJson.parseMessage(payloadJson)
    // text is always overwritten. edited binds as 1 or 0, so editedAt becomes the current clock
    // time only when edited is true and otherwise keeps its value. That time comes from
    // System.currentTimeMillis, not from a caller argument.
    database.update(
        "UPDATE messages SET text = ?, editedAt = CASE WHEN ? THEN ? ELSE editedAt END, imageDataUrl = COALESCE(?, imageDataUrl), " +
            "voiceDataUrl = COALESCE(?, voiceDataUrl) WHERE accountKey = ? AND peer = ? AND id = ?",
        text, edited, System.currentTimeMillis(), parsed?.imageDataUrl, parsed?.voiceDataUrl, accountKey, peer, id,
    )
}

/**
 * Unlike purgeAttachmentIds and deleteMessageIn, this matches ids across every peer of the
 * account, so an id present in two conversations is blanked in both.
 */
suspend fun MessageDao.deleteByIds(accountKey: String, ids: List<String>, deletedAt: Long) = database.update(
    "UPDATE messages SET deletedAt = ?, text = '', imageDataUrl = NULL, voiceDataUrl = NULL WHERE accountKey = ? AND id IN (${marks(ids.size)})",
    deletedAt, accountKey, *ids.toTypedArray(),
)

/**
 * The same soft delete as purgeAttachmentIds but taking a Set. The spread walks the set in the
 * same order as the one used to size the ? marks.
 */
suspend fun MessageDao.deleteMessageIn(accountKey: String, peer: String, ids: Set<String>, deletedAt: Long) = database.update(
    "UPDATE messages SET deletedAt = ?, text = '', imageDataUrl = NULL, voiceDataUrl = NULL " +
        "WHERE accountKey = ? AND peer = ? AND id IN (${marks(ids.size)})",
    deletedAt, accountKey, peer, *ids.toTypedArray(),
)

/** Deletes a conversation's messages and returns the ids that carried media. */
suspend fun MessageDao.deletePeerMessages(accountKey: String, peer: String): List<String> {
    // The media ids must be gathered before the DELETE, since afterwards no row is left to select
    // them from.
    val ids = stripPeerAttachments(accountKey, peer)
    database.update("DELETE FROM messages WHERE accountKey = ? AND peer = ?", accountKey, peer)
    return ids
}

/** Clears the media references of a conversation and returns the ids that had any. */
suspend fun MessageDao.stripPeerAttachments(accountKey: String, peer: String): List<String> {
    // Only rows holding an image or voice reference are returned; rows with just text are left
    // out.
    val ids = database.select(
        "SELECT id FROM messages WHERE accountKey = ? AND peer = ? AND (imageDataUrl IS NOT NULL OR voiceDataUrl IS NOT NULL)",
        accountKey, peer,
    ) { it.strings() }
    // Clears media on every row of the conversation, not only the ones selected; text and
    // deletedAt are left alone.
    database.update("UPDATE messages SET imageDataUrl = NULL, voiceDataUrl = NULL WHERE accountKey = ? AND peer = ?", accountKey, peer)
    return ids
}

suspend fun MessageDao.stripAccountAttachments(accountKey: String): List<String> {
    // The account-wide form of stripPeerAttachments: ids come from every conversation of the
    // account before all their media references are cleared.
    val ids = database.select(
        "SELECT id FROM messages WHERE accountKey = ? AND (imageDataUrl IS NOT NULL OR voiceDataUrl IS NOT NULL)", accountKey,
    ) { it.strings() }
    database.update("UPDATE messages SET imageDataUrl = NULL, voiceDataUrl = NULL WHERE accountKey = ?", accountKey)
    return ids
}

/**
 * Removes an account's local data. With details only its messages go and the ids with media come
 * back; otherwise every table is cleared for the account.
 */
suspend fun MessageDao.deleteAccountMessages(accountKey: String, now: Long, details: Boolean): List<String> {
    // Ids are read and media cleared before the rows go, so the caller still learns which messages
    // carried media.
    val ids = stripAccountAttachments(accountKey)
    database.update("DELETE FROM messages WHERE accountKey = ?", accountKey)
    if (!details) {
        // Table names are interpolated from this fixed list, not from input. Each table is cleared
        // by its own statement, so a table with no rows for the account simply changes nothing.
        for (table in listOf("conversations", "pending_ops", "drafts", "sync_state", "notification_deliveries")) {
            database.update("DELETE FROM $table WHERE accountKey = ?", accountKey)
        }
    } else {
        // With details the conversation rows stay, but their preview text, media kind and unread
        // count are reset and updatedAt becomes now.
        database.update("UPDATE conversations SET previewText = NULL, previewMedia = NULL, unread = 0, updatedAt = ? WHERE accountKey = ?", now, accountKey)
    }
    return ids
}

/** How many stored messages have this id (MessageQuery2 3 reads the count). */
suspend fun MessageDao.countById(accountKey: String, peer: String, id: String): Int {
    // The three placeholders are bound 1-based in WHERE order, and the callable's result is cast
    // to Int.
    val query = r1.v_2.a(3, "SELECT COUNT(*) FROM messages WHERE accountKey = ? AND peer = ? AND id = ?")
    query.bindString(1, accountKey)
    query.bindString(2, peer)
    query.bindString(3, id)
    return CoroutinesRoom.execute(database, false, CancellationSignal(), MessageQuery2(this, query, 3)) as Int
}

suspend fun MessageDao.updateStatus(delivery: Int, accountKey: String, peer: String, id: String) = database.update(
    "UPDATE messages SET delivery = ? WHERE accountKey = ? AND peer = ? AND id = ?", delivery, accountKey, peer, id,
)

/** The newest incoming message of a conversation (MessageQuery2 2 reads its id and time). */
suspend fun MessageDao.findLatestIncoming(accountKey: String, peer: String): IncomingRef? {
    // Only rows with mine = 0, system = 0 and no deletedAt count. Ordering by ts descending with
    // LIMIT 1 keeps the newest, and with no such row the result is null.
    val query = r1.v_2.a(2, "SELECT id, ts FROM messages WHERE accountKey = ? AND peer = ? AND mine = 0 AND system = 0 AND deletedAt IS NULL ORDER BY ts DESC LIMIT 1")
    query.bindString(1, accountKey)
    query.bindString(2, peer)
    return CoroutinesRoom.execute(database, false, CancellationSignal(), MessageQuery2(this, query, 2)) as IncomingRef?
}

/** Marks incoming messages up to maxTs read, and moves the conversation's read watermark. */
suspend fun MessageDao.markReadUpTo(accountKey: String, peer: String, maxTs: Long, now: Long) {
    // MAX never lowers a state already past 4: delivery 2 becomes 4, while 5 stays 5. Only mine =
    // 0 rows up to and including maxTs are touched, and system or deleted rows are not excluded.
    database.update(
        "UPDATE messages SET delivery = MAX(delivery, 4) WHERE accountKey = ? AND peer = ? AND mine = 0 AND ts <= ?", accountKey, peer, maxTs,
    )
    // readWatermarkTs only moves forward: a stored 100 with maxTs 80 stays 100. unread is set to 0
    // either way.
    database.update(
        "UPDATE conversations SET readWatermarkTs = MAX(readWatermarkTs, ?), unread = 0, updatedAt = ? WHERE accountKey = ? AND peer = ?",
        maxTs, now, accountKey, peer,
    )
}

suspend fun ConversationDao_Impl.getBackfillJson(accountKey: String, peer: String): String? =
    database.select("SELECT backfillJson FROM conversations WHERE accountKey = ? AND peer = ?", accountKey, peer) {
        // Null both when the conversation row is missing and when its backfillJson is NULL.
        if (it.moveToFirst() && !it.isNull(0)) it.getString(0) else null
    }

/**
 * cursorTs reaches previewTs only when larger, and pinned is bound as 1 or 0 into historySeeded.
 * previewMedia is kept when lastMediaKind is null, and unread is replaced by unreadCount, not
 * added to.
 */
@Suppress("LongParameterList", "UNUSED_PARAMETER")
suspend fun ConversationDao_Impl.updateAfterSync(
    accountKey: String, peer: String, cursorTs: Long, cursorId: Long, optionsJson: String, unreadCount: Long, pinned: Boolean,
    lastMediaKind: String?, updatedAt: Long,
) = database.update(
    "UPDATE conversations SET previewTs = MAX(previewTs, ?), previewMedia = COALESCE(?, previewMedia), unread = ?, historySeeded = ?, " +
        "updatedAt = ? WHERE accountKey = ? AND peer = ?",
    cursorTs, lastMediaKind, unreadCount, pinned, updatedAt, accountKey, peer,
)

/**
 * peerReadTs never moves back, while peerReadAt and updatedAt are both set to now.
 */
@Suppress("UNUSED_PARAMETER")
suspend fun ConversationDao_Impl.updateReadCursor(accountKey: String, peer: String, ts: Long, seq: Long, lastMessageId: String, now: Long) =
    database.update(
        "UPDATE conversations SET peerReadTs = MAX(peerReadTs, ?), peerReadAt = ?, updatedAt = ? WHERE accountKey = ? AND peer = ?",
        ts, now, now, accountKey, peer,
    )

/**
 * previewTs only grows: a stored 500 with ts 300 keeps 500. updatedAt is set to now regardless.
 */
suspend fun ConversationDao_Impl.updateTimestamps(ts: Long, now: Long, accountKey: String, peer: String) = database.update(
    "UPDATE conversations SET previewTs = MAX(previewTs, ?), updatedAt = ? WHERE accountKey = ? AND peer = ?", ts, now, accountKey, peer,
)

suspend fun PendingOpDao.upsert(op: PendingOperationEntity) {
    // Runs the adapter inside a write transaction, so the upsert commits as one unit.
    CoroutinesRoom.execute(database, true, Callable { upsertAdapter.p(op) })
}

/**
 * Matches on messageId, not opId, so every op queued for those messages is removed. An empty list
 * matches nothing.
 */
suspend fun PendingOpDao.removeByIds(accountKey: String, ids: List<String>) = database.update(
    "DELETE FROM pending_ops WHERE accountKey = ? AND messageId IN (${marks(ids.size)})", accountKey, *ids.toTypedArray(),
)

/**
 * The set becomes a list so that one IN builder and one binding path serve both entry points.
 */
suspend fun PendingOpDao.deleteMessageIn(accountKey: String, messageIds: Set<String>) = removeByIds(accountKey, messageIds.toList())

/** Releases the leases of an account's ops so they run again at once. */
suspend fun PendingOpDao.resetInFlight(accountKey: String) = database.update(
    "UPDATE pending_ops SET leaseOwner = NULL, leaseUntil = 0, nextAttemptAt = 0 WHERE accountKey = ? AND leaseOwner IS NOT NULL", accountKey,
)

suspend fun SyncCoordinator.getSyncState(accountKey: String): SyncCheckpointEntity? {
    // One placeholder, bound to accountKey. The cast to SyncCheckpointEntity? lets a missing row
    // come back as null.
    val query = r1.v_2.a(1, "SELECT * FROM sync_state WHERE accountKey = ?")
    query.bindString(1, accountKey)
    return CoroutinesRoom.execute(state as RoomDatabase, false, CancellationSignal(), DaoCallable(this, 13, query)) as SyncCheckpointEntity?
}

suspend fun SyncCoordinator.putSyncState(entity: SyncCheckpointEntity) {
    // Written in a write transaction through the same state database that getSyncState reads.
    CoroutinesRoom.execute(state as RoomDatabase, true, DaoCallable(this, 12, entity))
}

/** Moves the account's sync cursor; a cursor that is not a number keeps ts. */
@Suppress("UNUSED_PARAMETER")
suspend fun SyncCoordinator.updateCursor(ts: Long, cursor: String, count: Int, accountKey: String) {
    // The stored row is read only to carry importedLegacy over. With no row yet it is false, so a
    // first cursor update never marks legacy data as imported.
    val stored = getSyncState(accountKey)
    // cursor 42 stores 42 and cursor abc stores ts; ts is also written as the last field.
    putSyncState(SyncCheckpointEntity(accountKey, cursor.toLongOrNull() ?: ts, stored?.importedLegacy == true, ts))
}

/** Records when the peer was last seen. */
suspend fun ConversationDao_Impl.update(now: Long, accountKey: String, peer: String, lastSeen: Long) = database.update(
    "UPDATE conversations SET lastSeen = ?, updatedAt = ? WHERE accountKey = ? AND peer = ?", lastSeen, now, accountKey, peer,
)

/**
 * Another name for messageDao(), so event calls use the same MessageDao extensions.
 */
fun MeltadorDatabase.eventDao(): MessageDao = messageDao()

/**
 * Links one message to its server sequence number by overwriting serverSeq. A missing row changes
 * nothing and the call returns 0.
 */
suspend fun MessageDao.linkSequence(seq: Long, accountKey: String, peer: String, id: String) = database.update(
    "UPDATE messages SET serverSeq = ? WHERE accountKey = ? AND peer = ? AND id = ?", seq, accountKey, peer, id,
)

/**
 * Lists peers whose backfillJson is set, most recently updated first.
 */
suspend fun ConversationDao_Impl.peersWithBackfill(accountKey: String): List<String> = database.select(
    "SELECT peer FROM conversations WHERE accountKey = ? AND backfillJson IS NOT NULL ORDER BY updatedAt DESC", accountKey,
) { cursor -> buildList { while (cursor.moveToNext()) add(cursor.getString(0)) } }

suspend fun DraftDao.find(accountKey: String, peer: String): DraftEntity? {
    // Both placeholders are bound in WHERE order, and the nullable cast lets a missing draft come
    // back as null.
    val query = r1.v_2.a(2, "SELECT * FROM drafts WHERE accountKey = ? AND peer = ?")
    query.bindString(1, accountKey)
    query.bindString(2, peer)
    return CoroutinesRoom.execute(database, false, CancellationSignal(), DaoCallable(this, 6, query)) as DraftEntity?
}

suspend fun DraftDao.upsert(draft: DraftEntity) {
    // Written inside a write transaction.
    CoroutinesRoom.execute(database, true, DaoCallable(this, 5, draft))
}

/**
 * Returns the number of rows removed, which is 0 when no draft existed.
 */
suspend fun DraftDao.delete(accountKey: String, peer: String) =
    database.update("DELETE FROM drafts WHERE accountKey = ? AND peer = ?", accountKey, peer)

// The flows the chat screen's state is built from (ChatController's observers).

private fun <T> RoomDatabase.watch(table: String, sql: String, vararg args: Any?, read: (Cursor) -> T): Flow<T> =
    CoroutinesRoom.createFlow(this, false, arrayOf(table), Callable { query(SimpleSQLiteQuery(sql, args)).use(read) })

/**
 * Columns are looked up by name, so the column order of SELECT * does not matter, but a missing
 * column throws. accountKey, peer and name must be non-NULL or the !! throws. Integer flags become
 * true when nonzero, lastSeen stays nullable, and a NULL peerReadVia becomes an empty string.
 */
private fun Cursor.conversation(): ConversationEntity {
    fun text(name: String) = getColumnIndexOrThrow(name).let { if (isNull(it)) null else getString(it) }
    fun number(name: String) = getLong(getColumnIndexOrThrow(name))
    return ConversationEntity(
        text("accountKey")!!, text("peer")!!, text("name")!!, number("self") != 0L, text("previewFrom"), text("previewText"),
        text("previewMedia"), number("previewTs"), number("unread").toInt(), number("readWatermarkTs"), number("peerReadTs"),
        number("online") != 0L, getColumnIndexOrThrow("lastSeen").let { if (isNull(it)) null else getLong(it) }, number("historySeeded") != 0L,
        number("updatedAt"), number("official") != 0L, number("blocked") != 0L, number("bot") != 0L, text("alias"), text("backfillJson"),
        number("peerReadAt"), text("peerReadVia") ?: "", number("peerDeliveredTs"),
    )
}

/**
 * Reads by column name in the same way as conversation(). Text fields stay nullable here, and
 * attempts and errorKind are narrowed to Int.
 */
private fun Cursor.pendingOp(): PendingOperationEntity {
    fun text(name: String) = getColumnIndexOrThrow(name).let { if (isNull(it)) null else getString(it) }
    fun number(name: String) = getLong(getColumnIndexOrThrow(name))
    return PendingOperationEntity(
        text("opId"), text("accountKey"), text("peer"), text("kind"), text("messageId"), text("payloadJson"), number("attempts").toInt(),
        number("nextAttemptAt"), text("lastError"), number("errorKind").toInt(), text("leaseOwner"), number("leaseUntil"), number("createdAt"),
    )
}

/**
 * Sorted by the later of previewTs and updatedAt: previewTs 500 with updatedAt 700 sorts as 700.
 * The list is queried again whenever Room marks the conversations table changed.
 */
fun MeltadorDatabase.conversationsFlow(accountKey: String): Flow<List<ConversationEntity>> = watch(
    "conversations", "SELECT * FROM conversations WHERE accountKey = ? ORDER BY MAX(previewTs, updatedAt) DESC", accountKey,
) { c -> buildList { while (c.moveToNext()) add(c.conversation()) } }

/** Ops given up on (parked with an error), shown as failed sends. */
fun MeltadorDatabase.failedOpsFlow(accountKey: String): Flow<List<PendingOperationEntity>> = watch(
    "pending_ops", "SELECT * FROM pending_ops WHERE accountKey = ? AND lastError IS NOT NULL AND nextAttemptAt = 9223372036854775807 ORDER BY createdAt",
    accountKey,
) { c -> buildList { while (c.moveToNext()) add(c.pendingOp()) } }

/**
 * MIN over no rows yields one NULL row, which maps to null, so an empty queue emits null rather
 * than 0.
 */
fun MeltadorDatabase.oldestPendingFlow(accountKey: String): Flow<Long?> = watch(
    "pending_ops", "SELECT MIN(createdAt) FROM pending_ops WHERE accountKey = ?", accountKey,
) { if (it.moveToFirst() && !it.isNull(0)) it.getLong(0) else null }

/** The newest [limit] messages of a conversation, oldest first. */
fun MeltadorDatabase.messagesFlow(accountKey: String, peer: String, limit: Int): Flow<List<MessageEntity>> {
    // The inner query takes the limit newest rows by ts and the outer one sorts them ascending.
    // With 200 messages and limit 50, the newest 50 come out oldest first. limit is bound as a
    // long into the third placeholder.
    val query = r1.v_2.a(3, "SELECT * FROM (SELECT * FROM messages WHERE accountKey = ? AND peer = ? ORDER BY ts DESC LIMIT ?) ORDER BY ts")
    query.bindString(1, accountKey)
    query.bindString(2, peer)
    query.bindLong(3, limit.toLong())
    // The flow re-runs the bound query whenever the messages table changes; its element type is
    // asserted by an unchecked cast.
    @Suppress("UNCHECKED_CAST")
    return CoroutinesRoom.createFlow(this, false, arrayOf("messages"), MessageQuery2(messageDao(), query, 0)) as Flow<List<MessageEntity>>
}

suspend fun ConversationDao_Impl.findConversation(accountKey: String, peer: String): ConversationEntity? =
    database.select("SELECT * FROM conversations WHERE accountKey = ? AND peer = ?", accountKey, peer) {
        // Only the first row is read, and the result is null when there is none.
        if (it.moveToFirst()) it.conversation() else null
    }

/** Stores messages of a conversation, returning the ids that were not there before. */
suspend fun MessageDao.replaceForConversation(accountKey: String, peer: String, messages: List<MessageEntity>): Set<String> {
    // Each message costs one count query before the upsert, so new ids are judged against the
    // stored state. Two entries sharing a new id both count as new, and the Set keeps that id
    // once.
    val added = messages.filter { countById(accountKey, peer, it.messageId) == 0 }.map { it.messageId }.toSet()
    upsertAll(messages)
    return added
}

/** Makes [mediaKind]/[snippet] by [preview] the conversation's preview unless a newer one is shown. */
suspend fun ConversationDao_Impl.upsertPreview(accountKey: String, peer: String, preview: String?, snippet: String?, mediaKind: String?, lastTs: Long, now: Long) {
    // Creates a row named after the peer, with zeroed counters and updatedAt = now. When a
    // conflicting row already exists the insert is ignored and that row is left as it was.
    database.update(
        "INSERT OR IGNORE INTO conversations (accountKey, peer, name, self, previewTs, unread, readWatermarkTs, peerReadTs, online, historySeeded, " +
            "updatedAt, official, blocked, bot, peerReadAt, peerReadVia, peerDeliveredTs) VALUES (?, ?, ?, 0, 0, 0, 0, 0, 0, 0, ?, 0, 0, 0, 0, '', 0)",
        accountKey, peer, peer, now,
    )
    // The preview update runs as its own write transaction after the insert.
    CoroutinesRoom.execute(database, true, MessageUpdateTask(lastTs, now, this, preview, snippet, mediaKind, accountKey, peer))
}

/** Counts one more unread message in the conversation. */
suspend fun ConversationDao_Impl.renewPreviewLease(accountKey: String, peer: String, @Suppress("UNUSED_PARAMETER") since: Long, now: Long) = database.update(
    "UPDATE conversations SET unread = unread + 1, updatedAt = ? WHERE accountKey = ? AND peer = ?", now, accountKey, peer,
)

/**
 * Looks up one op by opId alone, across all accounts, and returns null when it is absent.
 */
suspend fun PendingOpDao.findById(opId: String): PendingOperationEntity? =
    database.select("SELECT * FROM pending_ops WHERE opId = ?", opId) { if (it.moveToFirst()) it.pendingOp() else null }

/**
 * Exposes the store's database as the concrete MeltadorDatabase type, so the Flow functions
 * defined on it can be reached from a MessageStore.
 */
val MessageStore.db: MeltadorDatabase get() = database

val PendingOpDao.db: RoomDatabase get() = database

/** Creates the conversation row with [name] when the account has none for [peer]. */
@Suppress("UNUSED_PARAMETER", "LongParameterList")
suspend fun ConversationDao_Impl.ensureConversation(accountKey: String, peer: String, name: String, title: String?, alias: String?, createdAt: Long, updatedAt: Long) =
    database.update(
        "INSERT OR IGNORE INTO conversations (accountKey, peer, name, self, previewTs, unread, readWatermarkTs, peerReadTs, online, historySeeded, " +
            "updatedAt, official, blocked, bot, alias, peerReadAt, peerReadVia, peerDeliveredTs) VALUES (?, ?, ?, 0, 0, 0, 0, 0, 0, 0, ?, 0, 0, 0, ?, 0, '', 0)",
        accountKey, peer, name, updatedAt, alias,
    )
