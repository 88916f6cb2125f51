package app.chat2

import app.call.FetchTurnConfig
import app.call.TurnConfig
import kotlinx.coroutines.withContext

/** Fetches the TURN configuration for the signed-in account, returning null when signed out or on any failure. */
private suspend fun ChatController.fetchTurnConfig(): TurnConfig? {
        // Signed out: no request is made.
        val session = accountFlow.value ?: return null
        // Any failure of the fetch gives null instead of an exception.
        return runCatching { withContext(y3.K_2.b, FetchTurnConfig(session.server, session.token, pushRegistry)) }.getOrNull()
}

/** Runs the given suspending [callback]. */
private suspend fun invokeCallback(callback: suspend () -> Unit) = callback()
