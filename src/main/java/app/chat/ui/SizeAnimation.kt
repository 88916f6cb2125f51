/*
 * Installs SizeDragGesture through p3.a_2.j only when both onStart and onEnd are given. Its
 * threshold and velocity are 12 and 36 times scope.c().
 */
package app.chat.ui

import androidx.compose.runtime.MutableState

internal class SizeAnimation(
    private val onStart: (() -> Unit)?,
    private val onEnd: (() -> Unit)?,
    private val onChange: (Int) -> Unit,
    private val sizeState: MutableState<ViewerPose?>
) : suspend (o0.C_2) -> Unit {
    override suspend fun invoke(scope: o0.C_2) {
        if (onStart != null && onEnd != null) {
            val threshold = scope.c() * 12
            val velocity = scope.c() * 36
            p3.a_2.j(scope, SizeDragGesture(threshold, velocity, onStart, onEnd, onChange, sizeState))
        }
    }
}
