/*
 * Runs as a suspend block that ignores its scope. It passes controller.a to B3.K_2.k, together
 * with a B3.f_2 built from offset, target, alpha and 4.
 */
package app.chat.ui

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope

private class ResetLauncher(
    private val controller: r.l_2,
    private val offset: MutableState<Any?>,
    private val target: MutableState<Any?>,
    private val alpha: MutableState<Float?>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        B3.K_2.k(controller.a, B3.f_2(offset, target, alpha, 4))
    }
}
