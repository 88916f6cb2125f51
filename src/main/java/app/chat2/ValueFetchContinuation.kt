package app.chat2

import app.call.FetchTurnConfig
import app.call.TurnConfig
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext

/** The TURN fetch of calls, through [controller]'s signed-in account. */
class ValueFetchContinuation(private val controller: ChatController) {

/** Fetches the TURN configuration for the signed-in account, returning null when signed out or on any failure. */
suspend fun fetchTurnConfig(): TurnConfig? = with(controller) {
        // Signed out: no request is made.
        val session = accountFlow.value ?: return null
        // Any failure of the fetch gives null instead of an exception.
        runCatching { withContext(y3.K_2.b, FetchTurnConfig(session.server, session.token, pushRegistry, null) as suspend CoroutineScope.() -> TurnConfig?) }.getOrNull()
}
}

/** Runs the given suspending [callback]. */
private suspend fun invokeCallback(callback: suspend () -> Unit) = callback()
