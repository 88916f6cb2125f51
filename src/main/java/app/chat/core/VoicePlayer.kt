// The voice message player of a conversation screen: the PlaybackController.
package app.chat.core

typealias VoicePlayer = app.chat2.PlaybackController
