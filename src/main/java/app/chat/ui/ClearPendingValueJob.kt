/*
 * Resets a nullable integer state to null 4 s later, but only if it already held a value when the
 * job started.
 */
package app.chat.ui

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

private suspend fun clearPendingValueJob(
    valuePendingClear: MutableState<Int?>
) {
    if (valuePendingClear.value != null) {
        delay(4000L)
        valuePendingClear.value = null
    }
}
