package app.chat2

suspend fun reportCoroutine(engine: ChatSyncEngine, key: String, report: IncomingEdit) {
    // Stores the edited text stamped with the engine clock's time.
    engine.api.saveRecord(key, report.from, report.messageId, report.text, engine.clock())
}
