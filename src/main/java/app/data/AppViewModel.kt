// App-wide screen state shared by the contact list rows: favourite logins (the muted contacts, whose mute toggle the row
// shows) and the retry flag of language processing.
package app.data

import kotlinx.coroutines.flow.MutableStateFlow

object AppViewModel {
    @Suppress("UNCHECKED_CAST")
    @JvmField val favoriteLogins = app.chat.AppPreferences.sidebarSide as MutableStateFlow<Set<String>>
    @JvmField val languageProcessingRetryNeeded = MutableStateFlow(false)
}
