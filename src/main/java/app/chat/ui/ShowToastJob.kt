/*
 * Runs SaveImageToGalleryAction on Dispatchers.IO with the application context. It then shows a
 * short toast, using one string formatted with the result when Z2.m_2.a returns null and another
 * string otherwise.
 */
package app.chat.ui

import android.content.Context
import android.widget.Toast
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import androidx.compose.runtime.MutableState

suspend fun showToastJob(
    activeMessageId: MutableState<Any?>,
    videoPositions: PendingId,
    currentContext: Context,
) {
    // The same application context serves the IO action, the strings and the toast.
    val ctx = currentContext.applicationContext
    @Suppress("UNCHECKED_CAST")
    val value = withContext(Dispatchers.IO, SaveImageToGalleryAction(activeMessageId as K.b0_2<Any?>, videoPositions, ctx, null) as suspend CoroutineScope.() -> Z2.m_2).d
    val failure = Z2.m_2.a(value)
    val msg: String
    if (failure == null) {
        msg = ctx.getString(2131558877, value as String)
    } else {
        msg = ctx.getString(2131558876)
    }
    // A duration of 0 is Toast.LENGTH_SHORT.
    Toast.makeText(ctx, msg, 0).show()
}
