package app.chat.ui

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlin.math.abs
import kotlin.math.hypot
import kotlin.math.max

/**
 * Handles one pointer gesture from first down to all fingers up. Two fingers pinch-zoom. One
 * finger swipes an unzoomed page, pans a zoomed image, or ends as a tap.
 */
internal class GestureDetector(
    private val touchSlop: Float,
    private val lastTap: n3.t_2,
    private val lastPosition: n3.t_2,
    private val maxTapDistance: Float,
    private val onFling: () -> Unit,
    private val swipeThreshold: Float,
    private val panThreshold: Float,
    private val jobState: MutableState<Job?>,
    private val transformState: MutableState<Viewport?>,
    private val offsetX: K.e0_2,
    private val offsetY: K.e0_2,
    private val transformation: MutableState<ViewerPose?>,
    private val canScrollForward: MutableState<Boolean>,
    private val canScrollBack: MutableState<Boolean>,
    private val coroutineScope: kotlinx.coroutines.CoroutineScope,
    private val onSwipe: MutableState<() -> Unit>,
    private val onZoom: MutableState<(Int) -> Unit>,
    private val isZooming: MutableState<Boolean>
) : suspend (o0.A_2) -> Unit {
    override suspend fun invoke(scope: o0.A_2) {
        var gestureType = TouchGesture.Press
        var swipeDx = 0.0f
        var swipeDy = 0.0f
        var channelId = 0
        val firstDown = p.f1_2.c(scope, 3)
        // A new touch cancels any running settle or zoom animation so it does not fight the
        // finger.
        jobState.value?.cancel(null)
        val receiver = Q3.u3_2().apply {
            b(firstDown.b, firstDown.c)
        }
        while (true) {
            val coreKeyEvent = scope.a(o0.j_2.Main)
            // transformState must hold a Viewport for the whole gesture; the !! throws otherwise.
            val view = transformState.value!!
            val fingerCount = coreKeyEvent.a.count { it.d }
            val center = K1.f_2.h(coreKeyEvent, true)
            // 9205357640488583168L is the packed "unspecified" offset
            val eventPosition = if (c0.c_2.c(center, 9205357640488583168L)) 0L else c0.c_2.h(center, K1.f_2.h(coreKeyEvent, false))
            if (view.isReady()) {
                val maxScale = view.fitScale
                if (fingerCount >= 2) {
                    // Entering a pinch drops any swipe offsets.
                    if (gestureType != TouchGesture.Pinch) {
                        offsetX.i(0.0f)
                        offsetY.i(0.0f)
                        gestureType = TouchGesture.Pinch
                    }
                    val spacingNow = K1.f_2.i(coreKeyEvent, true)
                    val spacingBefore = K1.f_2.i(coreKeyEvent, false)
                    // Zero spacing in either frame means no scale change; 200 px now over 100 px
                    // before gives 2.0.
                    val scale = if (spacingNow == 0.0f || spacingBefore == 0.0f) 1.0f else spacingNow / spacingBefore
                    val h = K1.f_2.h(coreKeyEvent, true)
                    if (scale != 1.0f || !c0.c_2.c(eventPosition, 0L)) {
                        val shift = c0.c_2.h(h, eventPosition)
                        val pose = view.resolve(transformation.value)
                        val updated = view.transform(
                            pose,
                            scale,
                            c0.c_2.e(shift),
                            c0.c_2.f(shift),
                            c0.c_2.e(h),
                            c0.c_2.f(h)
                        )
                        // A pose back at fit scale is stored as null.
                        transformation.value = if (ComposeScreensKt.isUnzoomed(updated, maxScale)) null else updated
                        coreKeyEvent.a.forEach {
                            // Only pointers that actually moved are consumed.
                            if (!c0.c_2.c(o0.q.i(it, false), 0L)) {
                                it.a()
                            }
                        }
                    }
                } else if (fingerCount == 1) {
                    val changes = coreKeyEvent.a.first { it.d }
                    receiver.b(changes.b, changes.c)
                    var swipeAnim = TouchGesture.Swipe
                    if (gestureType == TouchGesture.Press) {
                        swipeDx += c0.c_2.e(eventPosition)
                        swipeDy += c0.c_2.f(eventPosition)
                        val dist = hypot(swipeDx, swipeDy)
                        // Movement accumulates until it passes touch slop; only then is the
                        // gesture classified.
                        if (dist > touchSlop) {
                            val pose = transformation.value
                            val base = view.resolve(pose)
                            if (ComposeScreensKt.isUnzoomed(base, maxScale)) {
                                // Channel 1 is horizontal. The vertical channel only pulls
                                // downward, so a negative dy is clamped to 0.
                                channelId = if (abs(swipeDx) > abs(swipeDy)) 1 else 0
                                if (channelId != 0) {
                                    offsetX.i(swipeDx)
                                } else {
                                    offsetY.i(max(0.0f, swipeDy))
                                }
                            } else {
                                // When zoomed, the drag pans the image by the whole accumulated
                                // distance instead.
                                swipeAnim = TouchGesture.Pan
                                transformation.value = view.transform(
                                    view.resolve(transformation.value),
                                    1.0f,
                                    0.0f,
                                    0.0f,
                                    swipeDx,
                                    swipeDy
                                )
                            }
                            changes.a()
                            gestureType = swipeAnim
                        }
                    } else if (gestureType == swipeAnim) {
                        if (channelId != 0) {
                            val current = offsetX.h()
                            val newValue = current + c0.c_2.e(eventPosition)
                            // Dragging toward a side whose scroll flag is false moves at 30%; a 10
                            // px step moves 3 px.
                            val opposite =
                                newValue < 0.0f && !canScrollForward.value || newValue > 0.0f && !canScrollBack.value
                            val next = offsetX.h()
                            val step = c0.c_2.e(eventPosition)
                            offsetX.i(
                                if (opposite) next + step * 0.3f
                                else next + step
                            )
                        } else {
                            val current = offsetY.h()
                            offsetY.i(max(0.0f, current + c0.c_2.f(eventPosition)))
                        }
                        changes.a()
                    } else {
                        // Covers Pan and a pinch reduced to one finger: the image moves only while
                        // zoomed.
                        val pose = transformation.value
                        if (!ComposeScreensKt.isUnzoomed(view.resolve(pose), maxScale)) {
                            transformation.value = view.transform(
                                view.resolve(transformation.value),
                                1.0f,
                                0.0f,
                                0.0f,
                                c0.c_2.e(eventPosition),
                                c0.c_2.f(eventPosition)
                            )
                            changes.a()
                        }
                    }
                }
            }
            // The gesture ends when no pointer is down; the matching branch runs once, then the
            // detector returns.
            val finished = !coreKeyEvent.a.any { it.d }
            if (finished) {
                val latest = transformState.value!!
                when (gestureType.ordinal) {
                    // Press: single or double tap
                    0 -> {
                        val base = latest.resolve(transformation.value)
                        val currentTap = firstDown.b
                        val tapState = lastTap
                        val tapTap = tapState.d
                        val toleranceLastUp = lastPosition
                        val inverse = latest.contentWidth
                        val workspace = latest.contentHeight
                        val point = firstDown.c
                        // A double tap needs a stored previous tap, at most 300 after its time,
                        // and within maxTapDistance of its point.
                        val isDoubleTap = tapTap != 0L && currentTap - tapTap <= 300L && c0.c_2.d(c0.c_2.h(point, toleranceLastUp.d)) <= maxTapDistance
                        if (isDoubleTap) {
                            // Clearing the stored time stops a third tap from pairing with this
                            // one.
                            tapState.d = 0L
                            if (latest.isReady() && ComposeScreensKt.isPointInContent(
                                    base,
                                    inverse,
                                    workspace,
                                    c0.c_2.e(point),
                                    c0.c_2.f(point)
                                )
                            ) {
                                val currentView = transformState.value!!
                                val currentBase = currentView.resolve(transformation.value)
                                val currentFit = currentView.fitScale
                                // If zoomed, animate back to the default pose; if not, zoom in
                                // around the tapped point.
                                if (!ComposeScreensKt.isUnzoomed(currentBase, currentFit)) {
                                    ComposeScreensKt.animateTransform(
                                        coroutineScope,
                                        transformState,
                                        transformation,
                                        jobState,
                                        currentView.defaultPose
                                    )
                                } else {
                                    // The target is twice the fit scale, or 1.0 when fit is below
                                    // 0.999. Fit 1.5 gives 3.0, and the factor is the target over
                                    // the current scale.
                                    val scaleIncrease = if (!(currentFit < 0.999f)) currentFit * 2.0f else 1.0f
                                    val factor = scaleIncrease / currentBase.scale
                                    ComposeScreensKt.animateTransform(
                                        coroutineScope,
                                        transformState,
                                        transformation,
                                        jobState,
                                        currentView.transform(
                                            currentBase,
                                            factor,
                                            c0.c_2.e(point),
                                            c0.c_2.f(point),
                                            c0.c_2.e(point),
                                            c0.c_2.f(point)
                                        )
                                    )
                                }
                            }
                        } else {
                            tapState.d = currentTap
                            toleranceLastUp.d = point
                            // A single tap outside the content while unzoomed runs onSwipe. Any
                            // other single tap runs onFling.
                            val action = if (latest.isReady() && !ComposeScreensKt.isPointInContent(base, inverse, workspace, c0.c_2.e(point), c0.c_2.f(point)) && ComposeScreensKt.isUnzoomed(base, latest.fitScale)) {
                                onSwipe.value
                            } else {
                                onFling
                            }
                            action.invoke()
                        }
                    }
                    1 -> {}
                    // Swipe: settle or page by distance and velocity
                    2 -> {
                        // Velocity comes from the tracker fed on every one-finger move, with no
                        // cap.
                        val maxVelocity = receiver.c(n2.a_2.e(Float.MAX_VALUE, Float.MAX_VALUE))
                        val swipeThresh = swipeThreshold
                        val panThresh = panThreshold
                        if (channelId != 0) {
                            val current = offsetX.h()
                            val xVelocity = P0.o_2.b(maxVelocity)
                            val significantSwipe = abs(current) > swipeThresh
                            // A fast swipe needs only a quarter of the distance: threshold 200
                            // needs over 50 px and speed above panThreshold.
                            val fastEnough = abs(xVelocity) > panThresh && abs(current) > swipeThresh / 4.0f
                            val direction = if (significantSwipe || fastEnough) {
                                // A left drag (negative offset) gives +1 and a right drag gives
                                // -1.
                                if (current < 0.0f) 1 else -1
                            } else {
                                0
                            }
                            // A page change happens only when the flag for that direction is true;
                            // otherwise the offsets animate back.
                            val blocked = direction > 0 && canScrollForward.value || direction < 0 && canScrollBack.value
                            if (direction != 0 && blocked) {
                                offsetX.i(0.0f)
                                onZoom.value.invoke(direction)
                            } else {
                                ComposeScreensKt.resetOffsets(coroutineScope, offsetX, offsetY, jobState)
                            }
                        } else {
                            val yValue = offsetY.h()
                            val yVelocity = P0.o_2.c(maxVelocity)
                            // Vertical uses the same rule, distance or speed plus a quarter of the
                            // distance, but only downward.
                            if (!(yValue > swipeThresh) && (!(yVelocity > panThresh) || !(yValue > swipeThresh / 4.0f))) {
                                ComposeScreensKt.resetOffsets(coroutineScope, offsetX, offsetY, jobState)
                            } else if (!isZooming.value) {
                                isZooming.value = true
                                val y = offsetY.h()
                                val maxY = transformState.value!!.height
                                jobState.value?.cancel(null)
                                jobState.value = coroutineScope.launch(block = PulseAnimationJob(y, maxY, offsetY, onSwipe))
                            }
                        }
                    }
                    3 -> {
                        val isFull = ComposeScreensKt.isUnzoomed(latest.resolve(transformation.value), latest.fitScale)
                        // A pan that ends at fit scale resets the pose to null.
                        if (isFull) {
                            transformation.value = null
                        }
                    }
                    else -> throw NoWhenBranchMatchedException()
                }
                return
            }
        }
    }
}
