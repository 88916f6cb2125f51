/*
 * Shows the expanded state for one placeholder duration, then hides it.
 */
package app.chat.ui

import kotlinx.coroutines.delay

class TemporaryFlagSetter(
    private val toggle: ToggleState,
) {
    suspend fun set() {
        toggle.expanded.value = true
        // If the coroutine is cancelled during the delay, the flag stays true.
        delay(TypingPlaceholder.totalDurationMillis)
        toggle.expanded.value = false
    }
}
