/*
 * Wraps cache in a Callback and callback with scope in a CallUiLambda, then passes both to
 * p.f1_2.d.
 */
package app.chat.ui

import app.ui.Callback
import app.call.CallUiLambda

private suspend fun observeAndLoadCoroutine(scope: o0.C_2, cache: Function0<*>, callback: Function1<*, *>) {
    val loadCallback = Callback(cache, 18)
    val onStateChange = CallUiLambda(callback, 9, scope)
    p.f1_2.d(scope, loadCallback, null, onStateChange)
}
