// Conversation display settings: deleted messages shown, text scale (AppPreferences.textScale) and compact rows.
package app.chat.data

import app.chat.AppPreferences
import kotlinx.coroutines.flow.MutableStateFlow

object ChatPreferences {
    @JvmField val showDeleted = MutableStateFlow(false)
    @Suppress("UNCHECKED_CAST")
    @JvmField val fontScale = AppPreferences.textScale as MutableStateFlow<Float>
    @JvmField val compactMode = MutableStateFlow(false)
}
