// The message a voice playback state refers to, or null when idle.
@file:JvmName("PlaybackIds")

package app.voice

import app.chat2.FailedState
import app.chat2.LoadingState
import app.chat2.PausedState
import app.chat2.PlaybackState
import app.chat2.PlayingState

/**
 * Matches against two families of playback types, the standalone app.chat2 state classes and the
 * PlaybackState subclasses, and reads messageId from each. Any other value, including null, falls
 * to the else branch.
 */
fun playbackMessageId(state: Any?): String? = when (state) {
    is LoadingState -> state.messageId
    is PlayingState -> state.messageId
    is PausedState -> state.messageId
    is FailedState -> state.messageId
    is PlaybackState.Loading -> state.messageId
    is PlaybackState.Playing -> state.messageId
    is PlaybackState.Paused -> state.messageId
    is PlaybackState.Error -> state.messageId
    else -> null
}
