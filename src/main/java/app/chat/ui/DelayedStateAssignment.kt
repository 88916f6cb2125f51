package app.chat.ui

import androidx.compose.runtime.MutableState
import app.chat2.CloudFailure

/**
 * Assigns [client] to [state]; a non-null value is assigned only after waiting [n] milliseconds when [n] is positive.
 */
suspend fun delayedStateAssignment(
    client: CloudFailure?,
    n: Long,
    state: MutableState<CloudFailure?>,
) {
    // Clearing is immediate; only a non-null failure waits, so n of zero or less assigns at once.
    if (client == null) {
        state.value = null
    } else {
        if (n > 0) kotlinx.coroutines.delay(n)
        state.value = client
    }
}
