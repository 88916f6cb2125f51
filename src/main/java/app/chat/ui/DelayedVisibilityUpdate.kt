package app.chat.ui

import androidx.compose.runtime.MutableState

/**
 * Sets [visibleState] and [shownState] after a delay once [visible] is set and nothing blocks it;
 * clears [shownState] after a shorter delay once [visible] is unset.
 */
suspend fun delayedVisibilityUpdate(
    offset: Int,
    visible: MutableState<Boolean>,
    blockedState: MutableState<Boolean>,
    lockedState: MutableState<Boolean>,
    visibleState: MutableState<Boolean>,
    shownState: MutableState<Boolean>,
) {
    if (visible.value && !blockedState.value && offset == 0 && !lockedState.value) {
        // The half-second wait applies only when nothing blocks or locks it and offset is zero.
        kotlinx.coroutines.delay(500)
        visibleState.value = true
        shownState.value = true
    } else if (!visible.value && visibleState.value) {
        kotlinx.coroutines.delay(200)
        // Rechecked because visibleState may change during the 200 ms wait.
        if (visibleState.value) shownState.value = false
    }
}
