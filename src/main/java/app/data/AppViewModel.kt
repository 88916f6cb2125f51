// App-wide screen state shared by the contact list rows: favourite logins and the retry flag of language processing.
package app.data

import kotlinx.coroutines.flow.MutableStateFlow

object AppViewModel {
    @JvmField val favoriteLogins = MutableStateFlow<Set<String>>(emptySet())
    @JvmField val languageProcessingRetryNeeded = MutableStateFlow(false)
}
