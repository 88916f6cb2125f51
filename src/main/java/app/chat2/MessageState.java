/*
 * Marker type with no members, implemented by LoadingState, PlayingState, PausedState and
 * FailedState.
 */
package app.chat2;

public interface MessageState {
}
