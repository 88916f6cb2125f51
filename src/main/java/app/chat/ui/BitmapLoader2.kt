package app.chat.ui

import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Loads a bitmap from [uri] in the background; sets [errorState] when it cannot be loaded.
 */
suspend fun bitmapLoader2(
    context: Context,
    uri: Uri?,
    n: Int,
    bitmapState: MutableState<Bitmap?>,
    errorState: MutableState<Boolean>,
) {
    // Runs on the IO dispatcher; a null uri is passed on unchanged.
    val loaded = withContext(Dispatchers.IO, BitmapLoader(context, uri, n, null) as suspend kotlinx.coroutines.CoroutineScope.() -> Bitmap?)

    if (loaded != null) {
        bitmapState.value = loaded
    } else {
        // Only ever set here; a later success does not clear it.
        errorState.value = true
    }
}
