/*
 * Builds a draft record stamped with the current time, encodes the optional reply-to quote through
 * MessageJson, and saves the record to the controller's message store.
 */
package app.chat2

import app.sync.DraftEntity
import app.sync.MessageJson

internal class SaveLocalRecordTask(
    private val viewModel: ChatController,
    private val key: String,
    private val target: String,
    private val value: DraftContent
) {
    suspend operator fun invoke() {
        val messages = viewModel.messageStore
        val info = value.replyTo
        // Without a reply target the payload is null, not an encoded empty value.
        val payload = info?.let {
            MessageJson.encodeReplyTo(
                it.messageId,
                it.senderId,
                it.senderName,
                it.text
            )
        }
        val now = System.currentTimeMillis()
        val record = DraftEntity(
            now,
            key,
            target,
            value.text,
            payload,
            value.attachments
        )
        messages.saveRecord(record)
    }
}
