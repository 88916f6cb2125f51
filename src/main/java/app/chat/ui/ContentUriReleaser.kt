package app.chat.ui

import android.content.Context
import android.net.Uri
import android.view.inputmethod.InputContentInfo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ContentUriReleaser(
    private val callback: UriCallback,
    private val context: Context,
    private val contentInfoHolder: ContentInfoHolder,
) {
    suspend fun release() {
        // The URI is read before the permission is released, because releasing it may end read
        // access to the content.
        val contentUri = withContext(Dispatchers.IO) { loadContentUri(context, contentInfoHolder) }
        // Any failure here, including a failed cast, is swallowed so that a URI already read still
        // reaches the callback.
        runCatching {
            ((contentInfoHolder.wrapped as ContentInfoHolder).wrapped as InputContentInfo).releasePermission()
        }
        if (contentUri != null) callback.accept(contentUri)
    }
}
