/*
 * Runs a remote fetch and then a messages upsert, and lists a peer's ready pending operations with
 * message payloads rewritten through the attachment store.
 */
package app.sync

import app.remote.RemoteFetcher

internal suspend fun fetchRemoteMessages(
    source: RemoteFetcher,
    db: MessageStore,
    accountKey: String,
    since: Long,
) {
    source.fetch()
    db.channelDao.upsertMessages(
        accountKey,
        since,
        db.clock.now(),
    )
}

/**
 * The ready window runs 60 seconds past now; for example, now=1000 asks for the range 1000 to
 * 61000 for this peer.
 */
internal suspend fun fetchPendingRemoteMessages(
    db: MessageStore,
    accountKey: String,
    peer: String,
    now: Long,
): List<RemoteMessage> =
    db.pendingOpDao.ready(
        accountKey,
        now,
        now + 60000L,
        peer = peer,
    ).map { pending ->
        if (pending.kind != "message") return@map pending
        // Non-message kinds and payloads that fail to parse are returned unchanged.
        val parsed = MessageJson.parseMessage(pending.payload) ?: return@map pending
        val text = parsed.text?.let(db.attachmentStore::readMedia)
        val author = parsed.author?.let(db.attachmentStore::readMedia)
        // Null text or author stays null because let skips it, and a new payload is serialized
        // only when readMedia changed either field.
        if (text == parsed.text && author == parsed.author) pending
        else pending.copy(
            payload = MessageStore.serializeMessage(
                MessagePayload.withTextAndAuthor(parsed, text, author),
            ),
        )
    }
