package app.chat.ui

import android.content.Context
import android.net.Uri
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputConnection
import androidx.compose.runtime.State
import androidx.compose.ui.platform.PlatformTextInputMethodRequest
import androidx.core.view.inputmethod.EditorInfoCompat
import androidx.core.view.inputmethod.InputConnectionCompat
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** The text field's input request, extended so the keyboard can commit images (showImagePicker). */
class ContentPayload(
    private val request: PlatformTextInputMethodRequest,
    private val context: Context,
    private val scope: CoroutineScope,
    private val onImage: State<Any?>,
) : PlatformTextInputMethodRequest {
    override fun createInputConnection(outAttributes: EditorInfo): InputConnection {
        val connection = request.createInputConnection(outAttributes)
        EditorInfoCompat.setContentMimeTypes(outAttributes, arrayOf("image/*"))
        return InputConnectionCompat.createWrapper(connection, outAttributes) { info, flags, _ ->
            if (flags and InputConnectionCompat.INPUT_CONTENT_GRANT_READ_URI_PERMISSION != 0) {
                // If requestPermission throws, the commit is refused with false and nothing is
                // launched.
                runCatching { info.requestPermission() }.onFailure { return@createWrapper false }
            }
            @Suppress("UNCHECKED_CAST")
            val callback = { uri: Uri -> (onImage.value as (Uri) -> Unit)(uri) }
            scope.launch { ContentUriReleaser(callback, context, info).release() }
            true
        }
    }
}
