/*
 * Keeps a per-conversation backfill id list stored as JSON and copies synced rows into
 * conversation records. Appending is capped at 2000 ids, removal stores null once nothing remains,
 * and each row passes through four conversationDao calls in a fixed order.
 */
package app.sync

internal suspend fun syncMessageBatch(
    db: MessageStore,
    accountKey: String,
    peer: String,
    ids: List<String>,
    now: Long,
) {
    // Existing ids come first, and distinct keeps first occurrences, so a repeated id keeps its
    // old place; for example, 1990 stored ids plus 20 new ones gives 2010, and takeLast drops the
    // 10 oldest.
    val existing = MessageJson.parseStringList(db.conversationDao.getBackfillJson(accountKey, peer))
    // Only the newest 2000 ids are retained
    val merged = (existing + ids).distinct().let { combined ->
        if (combined.size > 2000) combined.takeLast(2000) else combined
    }
    val encoded = MessageJson.encodeStringList(merged)
    db.conversationDao.updateBackfill(accountKey, peer, encoded, now)
}

internal suspend fun syncMessageRows(
    db: MessageStore,
    rows: List<MessageRow>,
    accountKey: String,
    now: Long,
) {
    // Each row gets an entity upsert with zero, empty and null placeholders, then three updates
    // write its fields again with now.
    rows.forEach { row ->
        db.conversationDao.upsertPreview(
            ConversationEntity(
                accountKey,
                row.peer,
                row.name,
                false,
                row.previewFrom,
                row.previewText,
                row.previewMedia,
                row.previewTs,
                row.unread,
                0L,
                0L,
                row.online,
                row.lastSeen,
                false,
                now,
                row.official,
                row.blocked,
                row.bot,
                row.alias,
                null,
                0L,
                "",
                0L,
            ),
        )
        db.conversationDao.updateMessage(
            accountKey,
            row.peer,
            row.name,
            row.alias,
            row.online,
            row.lastSeen,
            row.official,
            row.blocked,
            row.bot,
            now,
        )
        db.conversationDao.updateReaction(
            accountKey,
            row.peer,
            row.previewFrom,
            row.previewText,
            row.previewMedia,
            row.previewTs,
            now,
        )
        db.conversationDao.updateAttachments(
            accountKey,
            row.peer,
            row.unread,
            now,
        )
    }
}

internal suspend fun syncMessageIdsExcept(
    db: MessageStore,
    accountKey: String,
    peer: String,
    except: Set<String>,
    now: Long,
) {
    val retained = MessageJson.parseStringList(db.conversationDao.getBackfillJson(accountKey, peer))
        .filterNot { it in except }
    // When every id is excluded, null is passed to updateBackfill instead of an empty JSON list.
    val encoded = retained.takeIf(List<String>::isNotEmpty)?.let(MessageJson::encodeStringList)
    db.conversationDao.updateBackfill(accountKey, peer, encoded, now)
}
