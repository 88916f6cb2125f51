/*
 * Animates a float state from 0 to 1 over a 150 ms tween and writes each frame's value into the
 * state; FadeInAnimationJob runs this as its body.
 */
package app.chat.ui

import androidx.compose.animation.core.animate
import androidx.compose.animation.core.tween
import androidx.compose.runtime.MutableState

private suspend fun fadeInAnimationJob(textAlpha: MutableState<Float>) {
    val spec = tween<Float>(150)
    animate(0f, 1f, animationSpec = spec) { value, _ -> textAlpha.value = value }
}

class FadeInAnimationJob(
    private val textAlpha: MutableState<Float>,
    completion: kotlin.coroutines.Continuation<*>?,
) : SuspendJob() {
    override suspend fun run(receiver: Any?) = fadeInAnimationJob(textAlpha)
}
