// A PlaybackController state as the voice message screens read it: its MessageState classes under one sealed type.
package app.chat2

sealed class PlaybackState {
    object Idle : PlaybackState()
    /**
     * Each case other than Idle carries the id of the message it concerns.
     */
    data class Loading(@JvmField val messageId: String) : PlaybackState()
    data class Playing(val messageId: String, val positionMs: Int, val durationMs: Int) : PlaybackState()
    data class Paused(val messageId: String, val positionMs: Int, val durationMs: Int) : PlaybackState()
    data class Error(val messageId: String, val reason: PlaybackStage) : PlaybackState()

    companion object {
        /**
         * Picks the case by the runtime type of state; null and every other object, IdleState
         * included, become Idle.
         */
        @JvmStatic
        fun of(state: Any?): PlaybackState = when (state) {
            is LoadingState -> Loading(state.messageId)
            is PlayingState -> Playing(state.messageId, state.positionMs, state.durationMs)
            is PausedState -> Paused(state.messageId, state.positionMs, state.durationMs)
            is FailedState -> Error(state.messageId, state.reason)
            else -> Idle
        }
    }
}
