/*
 * Four playback stages, whose ordinals follow Decode, Prepare, Playback, AudioFocus.
 */
package app.chat2;

public enum PlaybackStage {
    Decode,
    Prepare,
    Playback,
    AudioFocus
}
