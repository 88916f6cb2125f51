package app.chat.ui

import androidx.compose.runtime.MutableState
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.PointerEventType
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.input.pointer.isSecondaryPressed

/**
 * Watches pointer events; a press with the secondary button clears [outputState], sets [inputState]
 * and consumes the event's changes.
 */
suspend fun stateObserverLauncher(
    scope: PointerInputScope,
    outputState: MutableState<Boolean>,
    inputState: MutableState<Boolean>,
) {
    scope.awaitPointerEventScope {
        // Runs until the coroutine is cancelled; it never returns on its own.
        while (true) {
            // The Initial pass sees events before child elements, so consuming here hides a
            // secondary press from them.
            val event = awaitPointerEvent(PointerEventPass.Initial)
            // Only a press with the secondary button counts.
            if (event.type == PointerEventType.Press &&
                event.buttons.isSecondaryPressed
            ) {
                outputState.value = false

                inputState.value = true

                event.changes.forEach { it.consume() }
            }
        }
    }
}
