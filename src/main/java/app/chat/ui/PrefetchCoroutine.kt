/*
 * Wraps stateHolder in a kind-22 Callback and passes it to p.f1_2.d.
 */
package app.chat.ui

import app.ui.Callback

private suspend fun prefetchCoroutine(scope: o0.C_2, stateHolder: b0.g_2) {
    val prefetchNext = Callback(stateHolder, 22)
    p.f1_2.d(scope, null, null, prefetchNext)
}
