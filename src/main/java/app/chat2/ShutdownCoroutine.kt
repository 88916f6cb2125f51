/*
 * Flushes pending state, then sends "stop" typing if a connection exists.
 */
package app.chat2

suspend fun shutdownCoroutine(engine: ChatSyncEngine, key: String) {
    engine.flushPendingState()
    engine.connection?.sendTyping(key, "stop")
}
