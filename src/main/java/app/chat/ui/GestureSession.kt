/*
 * Installs a GestureDetector on a pointer input scope and runs its detect once for every gesture.
 * The tap time holder and tap position array are created once per invoke call and shared by every
 * gesture. This lets detect pair a tap with the one before it.
 */
package app.chat.ui

import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputScope
import kotlin.coroutines.Continuation
import kotlinx.coroutines.Job

class ViewerGestureHandler(
    private val startWidth: Float,
    private val onInit: () -> Unit,
    private val startHeight: Float,
    private val startScale: Float,
    private val scaleState: K.b0_2<Job?>,
    private val offsetState: K.b0_2<Viewport?>,
    private val offsetX: K.e0_2,
    private val offsetY: K.e0_2,
    private val transformState: K.b0_2<ViewerPose?>,
    private val pivotState: MutableState<Boolean>,
    private val sizeState: MutableState<Boolean>,
    private val coroutineScope: kotlinx.coroutines.CoroutineScope,
    private val boundsState: MutableState<() -> Unit>,
    private val contentState: MutableState<(Int) -> Unit>,
    private val gestureState: MutableState<Boolean>,
    completion: Continuation<*>?,
) : SuspendJob() {
    /**
     * The receiver is unwrapped with ui.Real.of and must be a PointerInputScope, or the cast
     * throws.
     */
    override suspend fun run(receiver: Any?) = invoke(ui.Real.of(receiver) as PointerInputScope)

    private suspend fun invoke(scope: PointerInputScope) {
        val tapTime = n3.t_2()
        val tapPos = arrayOf(Offset.Zero)
        // The slop comes from the scope's view configuration rather than a fixed number.
        val slop = scope.viewConfiguration.touchSlop
        // startWidth becomes the tap distance, startHeight the swipe threshold, and startScale the
        // velocity threshold.
        val detector = GestureDetector(
            touchSlop = slop,
            lastTap = tapTime,
            lastPosition = tapPos,
            maxTapDistance = startWidth,
            onFling = onInit,
            swipeThreshold = startHeight,
            panThreshold = startScale,
            jobState = scaleState,
            transformState = offsetState,
            offsetX = offsetX,
            offsetY = offsetY,
            transformation = transformState,
            canScrollForward = pivotState,
            canScrollBack = sizeState,
            coroutineScope = coroutineScope,
            onSwipe = boundsState,
            onZoom = contentState,
            isZooming = gestureState
        )
        scope.awaitEachGesture { with(detector) { detect() } }
    }
}
