/*
 * Wraps a collector and converts each emitted value before forwarding it, with the mode choosing
 * the conversion.
 */
package app.chat

import kotlinx.coroutines.flow.FlowCollector
import app.support.C_2
import app.call.CallUiState
import app.call.EndedCall
import app.call.Idle

class StateMapper(
    private val delegate: FlowCollector<Any?>,
    private val mode: Int
) : FlowCollector<Any?> {
    /**
     * Mode 0 expects a CallUiState, and every other mode expects a List that it wraps in C_2.
     */
    override suspend fun emit(value: Any?) = when (mode) {
        0 -> {
            val snapshot = (value as CallUiState).call
            // Forwards true only for a call that is neither Idle nor EndedCall; an Idle call
            // forwards false.
            delegate.emit(snapshot !is Idle && snapshot !is EndedCall)
        }
        else -> delegate.emit(C_2(value as List<*>))
    }
}
