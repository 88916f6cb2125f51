/*
 * Forever feeds controller state to the kind 0 collector, which ends ringing calls on disconnect.
 */
package app.chat2

import kotlinx.coroutines.CoroutineScope

class ObserveStateJob2(private val controller: ChatController) {
    suspend operator fun invoke(scope: CoroutineScope): Nothing {
        controller.state.collect(ChatStateCollector(controller, 0))
    }
}
