package app.chat.ui

import androidx.compose.animation.core.animate
import androidx.compose.animation.core.tween
import androidx.compose.runtime.MutableFloatState

suspend fun scaleAnimationJob(
    e2: Float,
    finalLp: Float,
    pulseAlpha: MutableFloatState,
    pulseScale: MutableFloatState,
) {
    val spec = tween<Float>(180)
    val action = ScaleAnimator(e2, finalLp, pulseAlpha, pulseScale)
    // Progress runs from 0 to 1 over 180 ms, and ScaleAnimator drives both alpha and scale from
    // it.
    animate(0f, 1f, animationSpec = spec, block = action)
}
