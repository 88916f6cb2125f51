/*
 * Polls an account's connection for stalls for as long as the state store reports that account
 * current. It waits 25 s when the engine is active and otherwise 5 min, and picks the wait again
 * every round. NetworkPollCoroutine runs the loop and passes its generation in as accountId.
 */
package app.chat2

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import android.os.SystemClock
import kotlinx.coroutines.delay

suspend fun networkPollCoroutine(engine: ChatSyncEngine, accountId: Long, target: CloudSession) {
    if (!engine.stateStore.isCurrent(accountId)) return
    var interval = if (engine.isActive) 25000L else 300000L
    delay(interval)
    while (true) {
        if (!engine.stateStore.isCurrent(accountId)) return
        val state = engine.stateStore.state.value
        if (state.status == ConnectionState.Online) {
            // With a 25000 ms interval, a lastOnlineAt 30000 ms back triggers the check, while one
            // 10000 ms back skips it.
            if (SystemClock.elapsedRealtime() - engine.lastOnlineAt >= interval) {
                engine.checkConnectionStall(target, accountId, true)
            }
        }
        if (!engine.stateStore.isCurrent(accountId)) return
        interval = if (engine.isActive) 25000L else 300000L
        delay(interval)
    }
}

/** The poll loop as the coroutine ChatEventHandler launches on `ready`. */
class NetworkPollCoroutine(private val generation: Long, private val target: CloudSession, private val engine: ChatSyncEngine, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = networkPollCoroutine(engine, generation, target)
}
