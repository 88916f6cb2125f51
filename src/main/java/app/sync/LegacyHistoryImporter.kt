/*
 * Imports saved history and outbox entries read from the app's files directory into the message
 * store, skipping accounts the store reports as active. Both sources are read on the IO
 * dispatcher. Stored messages are then saved in one batch per peer. Each outbox entry is saved as
 * an outgoing message together with a send operation. After that the account is marked imported
 * and a count report is returned. The companion helpers re-encode reply and forward objects taken
 * from raw JSON.
 */
package app.sync

import android.content.Context
import java.io.File
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.jsonObject

class LegacyHistoryImporter(
    @JvmField val context: Context,
    private val database: MessageStore,
) {
    /**
     * Supplies the created time of each send operation; because it is a function, each outbox
     * entry reads the time anew.
     */
    private val clock: () -> Long = { System.currentTimeMillis() }

    @JvmField val json = Json { ignoreUnknownKeys = true }

    suspend fun importLegacyHistory(accountKey: String): ImportReport {
        // An account the store reports as active gets an all-zero report, and no files are read.
        if (database.isActive(accountKey)) {
            return ImportReport(0, 0, 0, 0)
        }
        val filesDir = context.filesDir
        val ownUserId = v3.m_2.L(accountKey, '|', accountKey)
        // Both readers touch files, so they run on the IO dispatcher; outbox entries are read
        // before stored messages.
        val pending = withContext(Dispatchers.IO) { readLegacyPendingOperations(filesDir) }
        val legacyMessages = withContext(Dispatchers.IO) { readLegacyMessages(filesDir) }

        // Messages that are still waiting to be sent are imported from the pending operations instead.
        val pendingMessageIds = HashSet<String>()
        for (operation in pending.operations) {
            pendingMessageIds.add(operation.messageId)
        }
        val newlyImported = HashSet<String>()
        var importedMessages = 0
        var pendingOperations = 0
        // Starts from the entries each reader already skipped, then adds the stored messages
        // dropped below.
        var duplicatesSkipped = pending.skippedCount + legacyMessages.skippedCount

        for ((peer, value) in legacyMessages.messagesByPeer) {
            // Example: a peer with 5 stored messages, 2 of whose ids are also outbox entries,
            // saves 3 and adds 2 to duplicatesSkipped.
            val fresh = value.filter { it.id !in pendingMessageIds }
            duplicatesSkipped += value.size - fresh.size
            if (fresh.isNotEmpty()) {
                // An image path takes precedence over a voice path; a message with neither is
                // stored as text.
                val entities = fresh.map { legacy ->
                    val kind = if (legacy.imagePath != null) {
                        "image"
                    } else if (legacy.voicePath != null) {
                        "voice"
                    } else {
                        "text"
                    }
                    MessageEntity(
                        accountKey,
                        peer,
                        legacy.id,
                        legacy.text,
                        legacy.timestamp,
                        legacy.sender,
                        legacy.outgoing,
                        legacy.state,
                        kind,
                        legacy.imagePath,
                        legacy.imageWidth,
                        legacy.imageHeight,
                        legacy.voicePath,
                        legacy.voiceDuration,
                        legacy.extraJson,
                        legacy.replyToJson,
                        legacy.forwardedFromJson,
                        legacy.updatedAt,
                        null,
                        null,
                        null,
                    )
                }
                // A failed save throws, so later peers are not attempted and markLegacyImported is
                // not reached.
                if (!database.saveMessages(accountKey, peer, entities, 0L, 0L, "", 0L, true)) {
                    throw IOException("Legacy history import did not commit for $peer")
                }
                // Kept in a set, so a peer with both stored messages and outbox entries counts
                // once in the report.
                newlyImported.add(peer)
                importedMessages += fresh.size
            }
        }

        for (legacy in pending.operations) {
            val createdAt = clock()
            // Outbox entries become outgoing text messages with state 0 and ownUserId as sender;
            // media fields stay null.
            val message = MessageEntity(
                accountKey,
                legacy.peer,
                legacy.messageId,
                legacy.text,
                legacy.timestamp,
                ownUserId,
                true,
                0,
                "text",
                null,
                null,
                null,
                null,
                null,
                null,
                legacy.replyToJson,
                legacy.forwardedFromJson,
                null,
                null,
                null,
                null,
            )
            // Missing or unparseable reply and forward JSON leave the related payload fields null.
            val reply = MessageJson.parseRawObject(legacy.replyToJson)?.let { MessageJson.parseReplyTo(it) }
            val forwarded = MessageJson.parseRawObject(legacy.forwardedFromJson)?.let { MessageJson.parseSender(it) }
            val payload = MessageJson.encodeMessage(
                legacy.text,
                legacy.timestamp,
                ownUserId,
                null,
                null,
                null,
                null,
                null,
                reply?.messageId,
                reply?.content,
                reply?.authorId,
                reply?.groupId,
                forwarded?.id,
                forwarded?.kind,
            )
            // The key send:<messageId> ties the operation to its message, and its created time
            // comes from clock.
            val pendingOp = PendingOperationEntity(
                "send:${legacy.messageId}",
                accountKey,
                legacy.peer,
                "message",
                legacy.messageId,
                payload,
                0,
                createdAt,
                null,
                0,
                null,
                0L,
                legacy.timestamp,
            )
            // Message and operation are passed to saveSanitizedMessage together; a false result
            // throws with the message id.
            if (!database.saveSanitizedMessage(message, pendingOp)) {
                throw IOException("Legacy pending operation did not commit: ${legacy.messageId}")
            }
            newlyImported.add(legacy.peer)
            pendingOperations++
        }

        // Reached only after both loops have saved without error.
        database.markLegacyImported(accountKey)

        // Reports peers touched, stored messages saved, outbox entries saved and duplicates
        // skipped, in that order.
        return ImportReport(newlyImported.size, importedMessages, pendingOperations, duplicatesSkipped)
    }

    private fun readLegacyPendingOperations(root: File): ListResult {
        // Runs the reader with null arguments and casts its result; a result of another type
        // throws ClassCastException.
        return LegacyOutboxReader(this, root, null).invoke(null, null) as ListResult
    }

    private fun readLegacyMessages(root: File): LegacyHistoryStore {
        return LegacyHistoryLoader(this, root, null).invoke(null, null) as LegacyHistoryStore
    }

    companion object {
        @JvmStatic
        fun forwardedFromId(raw: JsonObject): String? {
            val element = raw["forwardedFrom"] ?: return null
            val forwarded = runCatching { element.jsonObject }.getOrNull() ?: return null
            val sender = MessageJson.parseRawObject(forwarded.toString())?.let { MessageJson.parseSender(it) }
                ?: return null
            return MessageJson.encodeSender(sender.id, sender.kind)
        }

        @JvmStatic
        fun replyToKey(raw: JsonObject): String? {
            val element = raw["replyTo"] ?: return null
            val replyTo = runCatching { element.jsonObject }.getOrNull() ?: return null
            val reply = MessageJson.parseRawObject(replyTo.toString())?.let { MessageJson.parseReplyTo(it) }
                ?: return null
            return MessageJson.encodeReplyTo(
                reply.messageId,
                reply.content,
                reply.authorId,
                reply.groupId,
            )
        }
    }
}
