package app.chat.ui

import android.content.Context
import android.widget.Toast
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import androidx.compose.runtime.MutableState

suspend fun showToastJob(
    activeMessageId: MutableState<Any?>,
    videoPositions: CloudSettings,
    currentContext: Context,
) {
    // The application context is used because the toast may be shown after the calling screen is
    // gone.
    val ctx = currentContext.applicationContext
    // MessageBubble runs on the IO dispatcher, and its Result picks which string resource is
    // shown.
    val value = withContext(Dispatchers.IO, MessageBubble(activeMessageId, videoPositions, ctx))
    val failure = value.exceptionOrNull()
    val msg: String
    if (failure == null) {
        msg = ctx.getString(2131558877, value.getOrNull() as String)
    } else {
        msg = ctx.getString(2131558876)
    }
    Toast.makeText(ctx, msg, 0).show()
}
