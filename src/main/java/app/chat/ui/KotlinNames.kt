package app.chat.ui

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableState

// Names the Kotlin files use for classes the compiled Java has under others.
internal typealias ChatPrefetch = StateUpdater

/** Reads the list's scroll flags for snapshotFlow (SettingsStateSupplier kind 0). */
internal fun ListStateReader(state: LazyListState, kind: Int) = SettingsStateSupplier(t.v_2(state), kind)

/** Collects those flags into the two states (DateToggleHandler). */
@Suppress("UNCHECKED_CAST")
internal fun StateCollector(enabled: MutableState<Any?>, reset: MutableState<Any?>) =
    DateToggleHandler(enabled as K.b0_2<Any?>, reset as K.b0_2<Any?>)
