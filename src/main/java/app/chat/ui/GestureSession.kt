package app.chat.ui

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.Job

private class GestureSession(
    private val startWidth: Float,
    private val onInit: () -> Unit,
    private val startHeight: Float,
    private val startScale: Float,
    private val scaleState: MutableState<Job?>,
    private val offsetState: MutableState<Viewport?>,
    private val offsetX: K.e0_2,
    private val offsetY: K.e0_2,
    private val transformState: MutableState<ViewerPose?>,
    private val pivotState: MutableState<Boolean>,
    private val sizeState: MutableState<Boolean>,
    private val coroutineScope: kotlinx.coroutines.CoroutineScope,
    private val boundsState: MutableState<() -> Unit>,
    private val contentState: MutableState<(Int) -> Unit>,
    private val gestureState: MutableState<Boolean>
) : suspend (o0.C_2) -> Unit {
    override suspend fun invoke(scope: o0.C_2) {
        // These holders are created here and passed to the detector, which reads and updates the
        // previous tap from them.
        val tapTime = n3.t_2()
        val tapPos = n3.t_2()
        tapPos.d = 0L
        val slop = u0.f_2.v(scope).v.a()
        // The names shift here. startWidth becomes the tap distance, startHeight the swipe
        // threshold, and startScale the speed threshold.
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
        p3.a_2.j(scope, detector)
    }
}
