/*
 * Intercepts the start of a text input session. When enabled, it passes the platform a
 * ContentPayload that wraps the original request together with the context, scope and state
 * holder. When disabled, it forwards the request unchanged.
 */
package app.chat.ui

import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.platform.PlatformTextInputInterceptor
import androidx.compose.ui.platform.PlatformTextInputMethodRequest
import androidx.compose.ui.platform.PlatformTextInputSession
import kotlinx.coroutines.CoroutineScope

@OptIn(ExperimentalComposeUiApi::class)
class ContentReceiver(
    private val isEnabled: Boolean,
    private val context: Context,
    private val scope: CoroutineScope,
    private val stateHolder: MutableState<Any?>,
) : PlatformTextInputInterceptor {
    override suspend fun interceptStartInputMethod(request: PlatformTextInputMethodRequest, nextHandler: PlatformTextInputSession): Nothing {
        val delivered = if (isEnabled)
            ContentPayload(request, context, scope, stateHolder)
        else request
        // startInputMethod returns Nothing: it suspends for the life of the session and ends only
        // by cancellation.
        nextHandler.startInputMethod(delivered)
    }
}
