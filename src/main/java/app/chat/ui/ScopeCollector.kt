package app.chat.ui

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.runtime.MutableState
import androidx.compose.ui.input.pointer.PointerInputScope

/**
 * Runs the gesture detector on [scope], storing the reported values in [callbackA] and [callbackB].
 */
suspend fun scopeCollector(
    scope: PointerInputScope,
    callbackA: MutableState<Any?>,
    callbackB: MutableState<Any?>,
) {
    // The lambdas are positional, so swapping them swaps which state receives which value.
    scope.detectTapGestures(
        onLongPress = { value -> callbackA.value = value },
        onTap = { value -> callbackB.value = value },
    )
}

class ScopeCollector(
    private val callbackA: MutableState<Any?>,
    private val callbackB: MutableState<Any?>,
    completion: kotlin.coroutines.Continuation<*>?,
) : SuspendJob() {
    override suspend fun run(receiver: Any?) = scopeCollector(ui.Real.of(receiver) as PointerInputScope, callbackA, callbackB)
}
