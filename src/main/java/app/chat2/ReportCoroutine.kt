/*
 * Saves a peer's edit under the key as a record holding the sender, id, text and a reading of
 * engine.clock(). ReportCoroutine runs it as a suspend lambda and ignores its scope.
 */
package app.chat2

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

suspend fun reportCoroutine(engine: ChatSyncEngine, key: String, report: IncomingEdit) {
    engine.api.saveRecord(key, report.from, report.id, report.text, engine.clock())
}

/** Applies a peer's edit; launched by MessageBatch.onEdit. */
class ReportCoroutine(private val engine: ChatSyncEngine, private val key: String, private val edit: IncomingEdit, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = reportCoroutine(engine, key, edit)
}
