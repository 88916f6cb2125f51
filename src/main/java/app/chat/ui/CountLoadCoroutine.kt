package app.chat.ui

import android.content.Context
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

private suspend fun countLoadCoroutine(context: Context, sizeState: K.b0_2<Long>) {
    val countMessages = CountLoader(context, null)
    // The counting runs on the IO dispatcher, and the result is written back on the caller's
    // context.
    sizeState.value = withContext(Dispatchers.IO, countMessages)
}
