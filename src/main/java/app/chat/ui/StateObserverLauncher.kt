package app.chat.ui

import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.runtime.MutableState
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.PointerEventType
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.input.pointer.isSecondaryPressed
import androidx.compose.ui.unit.Dp
import kotlin.coroutines.Continuation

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

/** Java builds it as a pointer block: on the two states above, or on the row swipe of trackSwipeGestureJob. */
class StateObserverLauncher private constructor(
    private val outputState: MutableState<Boolean>?,
    private val inputState: MutableState<Boolean>?,
    private val onSwipeAction: ((Boolean) -> Unit)?,
    private val dragOffsetPx: MutableState<Dp>?,
) : SuspendJob() {
    constructor(outputState: MutableState<Boolean>, inputState: MutableState<Boolean>, completion: Continuation<*>?) :
        this(outputState, inputState, null, null)

    /** [primary] and [secondary] are only the keys of the pointer input that runs this block. */
    constructor(
        primary: () -> Unit, secondary: () -> Unit, onSwipeAction: (Boolean) -> Unit, dragOffsetPx: MutableState<Dp>,
        completion: Continuation<*>?,
    ) : this(null, null, onSwipeAction, dragOffsetPx)

    override suspend fun run(receiver: Any?) {
        val scope = ui.Real.of(receiver) as PointerInputScope
        if (onSwipeAction == null) return stateObserverLauncher(scope, outputState!!, inputState!!)
        val slop = scope.viewConfiguration.touchSlop
        // Every swipe of the row, not only the first: the pointer input runs this block once.
        scope.awaitEachGesture { trackSwipeGestureJob(slop, slop, onSwipeAction, dragOffsetPx!!) }
    }
}
