package app.chat2

suspend fun uploadCoroutine(engine: ChatSyncEngine, key: String, event: IncomingDelete) {
    // Purges attachments with the event's ids from the event's sender.
    engine.api.purgeAttachments(key, event.from, event.ids)
}
