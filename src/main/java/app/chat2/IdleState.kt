// The state of a PlaybackController that plays nothing.
package app.chat2

object IdleState : MessageState
