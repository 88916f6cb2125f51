package app.sync

/** A conversation as the sync scheduler sees it; blocked conversations are hidden. */
data class ConversationSyncRow(val peer: String, val unread: Int, val lastActivity: Long, val hidden: Boolean)

/** An incoming message to notify about. */
data class IncomingMessage(val id: String, val peer: String, val text: String, val senderName: String, val ts: Long, val kind: String)
