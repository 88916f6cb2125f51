/*
 * Runs a 180 ms tween from 0 to 1 that drives a ScaleAnimator with e2, finalLp, pulseAlpha and
 * pulseScale. ScaleAnimationJob wraps it.
 */
package app.chat.ui

import androidx.compose.animation.core.animate
import androidx.compose.animation.core.tween

suspend fun scaleAnimationJob(
    e2: Float,
    finalLp: Float,
    pulseAlpha: K.e0_2,
    pulseScale: K.e0_2,
) {
    val spec = tween<Float>(180)
    val action = ScaleAnimator(e2, finalLp, pulseAlpha, pulseScale)
    // animate suspends until the tween ends, so run completes only after the last frame.
    @Suppress("UNCHECKED_CAST")
    animate(0f, 1f, animationSpec = spec, block = action as (Float, Float) -> Unit)
}

class ScaleAnimationJob(
    private val e2: Float,
    private val finalLp: Float,
    private val pulseAlpha: K.e0_2,
    private val pulseScale: K.e0_2,
    completion: kotlin.coroutines.Continuation<*>?,
) : SuspendJob() {
    override suspend fun run(receiver: Any?) = scaleAnimationJob(e2, finalLp, pulseAlpha, pulseScale)
}
