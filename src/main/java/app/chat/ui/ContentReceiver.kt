package app.chat.ui

import android.content.Context
import androidx.compose.runtime.MutableState
import app.sync.ContentPayload
import kotlinx.coroutines.CoroutineScope

class ContentReceiver(
    private val isEnabled: Boolean,
    private val context: Context,
    private val scope: CoroutineScope,
    private val stateHolder: MutableState<Any?>,
) {
    suspend fun receiveContent(content: TransferPayload, callback: ContentCallback) {
        // When disabled, the original content goes to the callback unchanged and is not wrapped.
        val delivered = if (isEnabled)
            ContentPayload(content, context, scope, stateHolder)
        else content
        callback.receive(delivered)
    }
}
