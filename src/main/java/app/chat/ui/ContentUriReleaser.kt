/*
 * Copies inserted content into the app cache on the IO dispatcher, releases the read grant on the
 * original, then hands the cached copy's Uri to the callback.
 */
package app.chat.ui

import android.content.Context
import android.net.Uri
import android.view.inputmethod.InputContentInfo
import androidx.core.view.inputmethod.InputContentInfoCompat
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ContentUriReleaser(
    private val callback: (Uri) -> Unit,
    private val context: Context,
    private val contentInfoHolder: InputContentInfoCompat,
) {
    suspend fun release() {
        // The copy must run before the permission is released, because reading the original can
        // need that grant.
        val contentUri = withContext(Dispatchers.IO) { ComposeScreensKt.copyImageToCache(context, contentInfoHolder.contentUri) }
        // Any failure in the release, including a failed cast of the unwrapped object, is
        // swallowed.
        runCatching {
            (contentInfoHolder.unwrap() as InputContentInfo).releasePermission()
        }
        if (contentUri != null) callback(contentUri)
    }
}
