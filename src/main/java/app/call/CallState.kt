@file:JvmName("CallStates")

package app.call

/** The state of the one call in progress: Idle, or one of the call classes beside this file. */
interface CallState

/** No call. */
object Idle : CallState {
    override fun toString() = "Idle"
}

/** The id of the call in [call], or null when there is none. */
fun callIdOf(call: CallState): String? = when (call) {
    is OutgoingCall -> call.callId
    is RingingCall -> call.callId
    is ConnectingCall -> call.callId
    is ActiveCall -> call.callId
    is EndedCall -> call.callId
    else -> null
}
