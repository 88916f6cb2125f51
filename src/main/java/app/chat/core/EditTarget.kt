// The message being edited in a conversation's draft: its id (CloudDraft.editingId).
package app.chat.core

typealias EditTarget = String
