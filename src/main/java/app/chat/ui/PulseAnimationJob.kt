/*
 * Animates 0 to 1 over 160 ms through a FloatLerpUpdater built from e2, finalLp and scale, then
 * calls the callback held in pulseScale.
 */
package app.chat.ui

import androidx.compose.animation.core.animate
import androidx.compose.animation.core.tween
import androidx.compose.runtime.MutableState

suspend fun pulseAnimationJob(
    e2: Float,
    finalLp: Float,
    scale: K.e0_2,
    pulseScale: MutableState<() -> Unit>,
) {
    val spec = tween<Float>(160)
    val action = FloatLerpUpdater(e2, finalLp, scale)
    @Suppress("UNCHECKED_CAST")
    animate(0f, 1f, animationSpec = spec, block = action as (Float, Float) -> Unit)
    // Run the completion callback once the animation has finished
    pulseScale.value()
}
