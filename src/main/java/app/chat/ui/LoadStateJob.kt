/*
 * Calls controller.checkForUpdate(true) and stores the result in cloudState, then clears
 * newMessageCount; LoadStateJob wraps it.
 */
package app.chat.ui

import androidx.compose.runtime.MutableState
import app.chat2.ChatController

suspend fun loadStateJob(
    controller: ChatController,
    cloudState: MutableState<Any?>,
    newMessageCount: MutableState<Boolean>,
) {
    val res = controller.checkForUpdate(true)
    cloudState.value = res
    // The flag is reset only after the check returns; if the check throws, the flag keeps its
    // value.
    newMessageCount.value = false
}

class LoadStateJob(
    private val controller: ChatController,
    private val cloudState: MutableState<Any?>,
    private val newMessageCount: MutableState<Boolean>,
    completion: kotlin.coroutines.Continuation<*>?,
) : SuspendJob() {
    override suspend fun run(receiver: Any?) = loadStateJob(controller, cloudState, newMessageCount)
}
