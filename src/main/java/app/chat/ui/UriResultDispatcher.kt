/*
 * Reads a Uri through UriContextReader on the IO dispatcher and, if one comes back, passes it to
 * the function stored in a Compose state.
 */
package app.chat.ui

import android.content.Context
import android.net.Uri
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class UriResultDispatcher(
    private val context: Context,
    private val uri: Uri,
    private val controllerHolder: MutableState<Any?>,
    completion: kotlin.coroutines.Continuation<*>?,
) : SuspendJob() {
    override suspend fun run(receiver: Any?) = dispatch()

    suspend fun dispatch() {
        val result = withContext(Dispatchers.IO, UriContextReader(context, uri, null) as suspend kotlinx.coroutines.CoroutineScope.() -> Uri?)
        // The holder must hold a (Uri) -> Unit; any other value makes the cast throw.
        if (result != null) (controllerHolder.value as (Uri) -> Unit)(result)
    }
}
