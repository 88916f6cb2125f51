/*
 * Runs a 200 ms tween from 0 to 1 that feeds each frame to an EditAction built from the initial
 * pose, the exit pose and the target-pose state. Afterwards it clears the target pose only when
 * isAtFitScale accepts the exit pose at the viewport's minScale. AnimateClearJob wraps the same
 * call as a SuspendJob and ignores the run receiver.
 */
package app.chat.ui

import androidx.compose.animation.core.animate
import androidx.compose.animation.core.tween
import androidx.compose.runtime.MutableState

suspend fun animateClearJob(
    exitMatrix: ViewerPose,
    viewport: Viewport,
    initialMatrix: ViewerPose,
    targetPose: MutableState<ViewerPose?>,
) {
    val spec = tween<Float>(200)
    val action = EditAction(initialMatrix, exitMatrix, targetPose as K.b0_2<*>, 1) as (Float, Float) -> Unit
    animate(0f, 1f, animationSpec = spec, block = action)
    if (ComposeScreensKt.isAtFitScale(exitMatrix, viewport.minScale)) {
        targetPose.value = null
    }
}

class AnimateClearJob(
    private val exitMatrix: ViewerPose,
    private val viewport: Viewport,
    private val initialMatrix: ViewerPose,
    private val targetPose: MutableState<ViewerPose?>,
    completion: kotlin.coroutines.Continuation<*>?,
) : SuspendJob() {
    override suspend fun run(receiver: Any?) = animateClearJob(exitMatrix, viewport, initialMatrix, targetPose)
}
