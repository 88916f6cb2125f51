// What the conversation composer takes: typed text or a voice recording.
package app.chat.input

enum class ComposerMode { TEXT, VOICE }
