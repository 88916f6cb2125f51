package app.chat.ui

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
    p.f1_2.d(
        scope,
        { value -> callbackA.value = value },
        null,
        { value -> callbackB.value = value },
        5
    )
}
