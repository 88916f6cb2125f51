/*
 * invoke reads the current ChatState from the held state and adds one lazy item per entry to the
 * list scope. Each item is drawn by the ChatUi composable matching the entry's class.
 */
package app.chat.ui

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.currentComposer
import app.chat.ChatMessage
import app.chat.ChatState
import app.chat.FileEntry
import app.chat.KeyedEntry
import app.chat.NoteEntry

/** The P2P transcript list (kind 1, ComposeSlot): one row per entry, by its kind, keyed by the entry key. */
class ListContentLambda(@Suppress("UNUSED_PARAMETER") kind: Int, private val state: K.b0_2<*>) : Function1<Any?, Unit> {
    override fun invoke(scope: Any?) {
        // state must hold a ChatState or the cast throws. Every entry must be a KeyedEntry, and
        // its keys must be unique within the list, as lazy list keys require.
        val entries = (state.value as ChatState).entries
        (ui.Real.of(scope) as LazyListScope).items(entries, key = { (it as KeyedEntry).key }) { entry ->
            val composer = K.p_2.wrap(currentComposer) as K.p_2
            // An entry of any other class gets an item that draws nothing.
            when (entry) {
                is ChatMessage -> ChatUi.TextBubble(entry, composer, 0)
                is FileEntry -> ChatUi.MessageBubble(entry, composer, 0)
                is NoteEntry -> ChatUi.StatusBanner(entry, composer, 0)
            }
        }
    }
}
