// Conversation display settings: deleted messages shown, muted contacts (AppPreferences.sidebarSide) and compact rows.
package app.chat.data

import app.chat.AppPreferences
import kotlinx.coroutines.flow.MutableStateFlow

object ChatPreferences {
    @JvmField val showDeleted = MutableStateFlow(false)
    /** Named so by EntryContent, but the chat's menu (CompactActionBar, MenuItemsContent) reads it as the muted contacts. */
    @Suppress("UNCHECKED_CAST")
    @JvmField val fontScale = AppPreferences.sidebarSide as MutableStateFlow<Set<String>>
    @JvmField val compactMode = MutableStateFlow(false)
}
