/*
 * Sums the sizes of every file under the app's data directory on the IO dispatcher and writes the
 * total into sizeState. The class runs this as a SuspendJob.
 */
package app.chat.ui

import android.content.Context
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

private suspend fun countLoadCoroutine(context: Context, sizeState: K.b0_2<Long>) {
    sizeState.value = withContext(Dispatchers.IO) { context.dataDir.walkBottomUp().filter { it.isFile }.sumOf { it.length() } }
}

class CountLoadCoroutine(
    private val context: Context,
    private val sizeState: K.b0_2<Long>,
    completion: kotlin.coroutines.Continuation<*>?,
) : SuspendJob() {
    override suspend fun run(receiver: Any?) = countLoadCoroutine(context, sizeState)
}
