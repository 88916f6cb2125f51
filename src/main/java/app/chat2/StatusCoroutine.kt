/*
 * With an upload, it runs the conversation syncer for the upload's peer, mode and time range in a
 * transaction. Otherwise it stores the mode's ordinal and the note for the key. Both paths then
 * schedule a backfill.
 */
package app.chat2

import app.common.runInTransaction
import app.support.executeInTransaction
import app.sync.ImportKind

suspend fun statusCoroutine(upload: UploadRecord?, engine: ChatSyncEngine, key: String, mode: ImportKind, startTime: Long?, endTime: Long?, note: String) {
    if (upload != null) {
        val api = engine.api; val peerId = upload.opId
        api.database.runInTransaction {
            api.conversationSyncer(peerId, key, mode, startTime, endTime)
        }
    } else {
        val api = engine.api
        val messageDao = api.database.messageDao()
        messageDao.database.executeInTransaction { messageDao.peerUpdate(mode.ordinal, note, key) }
    }
    engine.scheduleBackfillNow()
}
