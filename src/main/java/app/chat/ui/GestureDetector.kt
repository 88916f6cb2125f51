/*
 * Turns one touch gesture, from the first down until no pointer is pressed, into a pinch zoom, a
 * pan, a paging swipe, a downward drag, or a single or double tap on a viewer. detect handles one
 * pointer event per loop. Two or more pressed fingers zoom the pose held in transformation. One
 * finger first sums its movement until it passes touchSlop, and the drag is then claimed as a
 * swipe or a pan. On lift, the outcome is chosen from the gesture type that was reached. lastTap
 * and lastPosition outlive each call, which lets a later gesture see the previous tap.
 */
package app.chat.ui

import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.foundation.gestures.calculateCentroid
import androidx.compose.foundation.gestures.calculateCentroidSize
import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.positionChange
import androidx.compose.ui.input.pointer.util.VelocityTracker
import androidx.compose.ui.unit.Velocity
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlin.math.abs
import kotlin.math.hypot
import kotlin.math.max

/**
 * Holds the tuning values and the shared states that one detect call reads and writes. touchSlop,
 * maxTapDistance and swipeThreshold are compared with pixel distances, and panThreshold with
 * tracker velocity.
 */
internal class GestureDetector(
    private val touchSlop: Float,
    private val lastTap: n3.t_2,
    private val lastPosition: Array<Offset>,
    private val maxTapDistance: Float,
    private val onFling: () -> Unit,
    private val swipeThreshold: Float,
    private val panThreshold: Float,
    private val jobState: K.b0_2<Job?>,
    private val transformState: K.b0_2<Viewport?>,
    private val offsetX: K.e0_2,
    private val offsetY: K.e0_2,
    private val transformation: K.b0_2<ViewerPose?>,
    private val canScrollForward: MutableState<Boolean>,
    private val canScrollBack: MutableState<Boolean>,
    private val coroutineScope: kotlinx.coroutines.CoroutineScope,
    private val onSwipe: MutableState<() -> Unit>,
    private val onZoom: MutableState<(Int) -> Unit>,
    private val isZooming: MutableState<Boolean>
) {
    /**
     * Must run inside awaitEachGesture, so that each call handles one gesture. gestureType leaves
     * Press once a pinch starts or the slop is passed, and never returns to it. channelId records
     * the swipe axis: 1 is horizontal and 0 is vertical.
     */
    suspend fun AwaitPointerEventScope.detect() {
        var gestureType = TouchGesture.Press
        var swipeDx = 0.0f
        var swipeDy = 0.0f
        var channelId = 0
        // requireUnconsumed = false lets the gesture start even if another handler already
        // consumed the down.
        val firstDown = awaitFirstDown(requireUnconsumed = false)
        // Touching cancels any job stored in jobState, so an animation started by an earlier
        // gesture stops under the finger.
        jobState.value?.cancel(null)
        // The tracker gets the down and every later single-finger position. Pinch events are never
        // added, so the lift velocity reflects only single-finger movement.
        val receiver = VelocityTracker().apply {
            addPosition(firstDown.uptimeMillis, firstDown.position)
        }
        while (true) {
            val coreKeyEvent = awaitPointerEvent(PointerEventPass.Main)
            // transformState must hold a Viewport for the whole gesture, because the !! throws on
            // null.
            val view = transformState.value!!
            val fingerCount = coreKeyEvent.changes.count { it.pressed }
            val center = coreKeyEvent.calculateCentroid(true)
            // The pan delta is the current centroid minus the previous one. For example, a finger
            // moving from (100, 200) to (110, 195) gives (10, -5). With nothing pressed, the
            // centroid is Unspecified and the delta falls back to zero.
            val eventPosition = if (center == Offset.Unspecified) Offset.Zero else center - coreKeyEvent.calculateCentroid(false)
            if (view.isValid()) {
                val maxScale = view.minScale
                if (fingerCount >= 2) {
                    if (gestureType != TouchGesture.Pinch) {
                        offsetX.i(0.0f)
                        offsetY.i(0.0f)
                        gestureType = TouchGesture.Pinch
                    }
                    val spacingNow = coreKeyEvent.calculateCentroidSize(true)
                    val spacingBefore = coreKeyEvent.calculateCentroidSize(false)
                    // The scale is the ratio of the current mean finger spread to the previous
                    // one, so 120 over 100 gives 1.2. A zero spread on either side keeps the
                    // factor at 1, which avoids dividing by zero or zooming to zero.
                    val scale = if (spacingNow == 0.0f || spacingBefore == 0.0f) 1.0f else spacingNow / spacingBefore
                    val h = coreKeyEvent.calculateCentroid(true)
                    if (scale != 1.0f || eventPosition != Offset.Zero) {
                        // shift works out to the previous centroid, because the current centroid
                        // minus the delta leaves it. It is passed to zoomPose along with the
                        // current centroid.
                        val shift = h - eventPosition
                        val pose = view.resolvePose(transformation.value)
                        val updated = view.zoomPose(
                            pose,
                            scale,
                            shift.x,
                            shift.y,
                            h.x,
                            h.y
                        )
                        // A pinch result at fit scale is stored as null instead of as a pose.
                        transformation.value = if (ComposeScreensKt.isAtFitScale(updated, maxScale)) null else updated
                        // Only pointers that actually moved are consumed.
                        coreKeyEvent.changes.forEach {
                            if (it.positionChange() != Offset.Zero) {
                                it.consume()
                            }
                        }
                    }
                } else if (fingerCount == 1) {
                    // With exactly one pressed finger, that pointer drives tracking even if lifted
                    // pointers are still reported.
                    val changes = coreKeyEvent.changes.first { it.pressed }
                    receiver.addPosition(changes.uptimeMillis, changes.position)
                    // swipeAnim is reset to Swipe on every event. It becomes Pan only when a drag
                    // is claimed on a zoomed pose, and it is the type the continuing-drag branch
                    // below tests for.
                    var swipeAnim = TouchGesture.Swipe
                    if (gestureType == TouchGesture.Press) {
                        swipeDx += eventPosition.x
                        swipeDy += eventPosition.y
                        // Movement is summed until its length passes touchSlop. For example, with
                        // a slop of 8, summed deltas of (6, 6) give about 8.49 and claim the drag.
                        val dist = hypot(swipeDx, swipeDy)
                        if (dist > touchSlop) {
                            val pose = transformation.value
                            val base = view.resolvePose(pose)
                            if (ComposeScreensKt.isAtFitScale(base, maxScale)) {
                                // At fit scale, the larger axis picks the channel, and a tie goes
                                // to vertical. The vertical channel passes only non-negative y, so
                                // a drag that starts upward gives 0.
                                channelId = if (abs(swipeDx) > abs(swipeDy)) 1 else 0
                                if (channelId != 0) {
                                    offsetX.i(swipeDx)
                                } else {
                                    offsetY.i(max(0.0f, swipeDy))
                                }
                            } else {
                                // On a zoomed pose, the claimed drag pans instead, applying the
                                // whole summed delta with a scale factor of 1.
                                swipeAnim = TouchGesture.Pan
                                transformation.value = view.zoomPose(
                                    view.resolvePose(transformation.value),
                                    1.0f,
                                    0.0f,
                                    0.0f,
                                    swipeDx,
                                    swipeDy
                                )
                            }
                            // Consuming the claimed change keeps other handlers from acting on it
                            // as well.
                            changes.consume()
                            gestureType = swipeAnim
                        }
                    } else if (gestureType == swipeAnim) {
                        if (channelId != 0) {
                            val current = offsetX.h()
                            val newValue = current + eventPosition.x
                            // A drag counts as opposite when it heads toward a blocked side: a
                            // negative value needs canScrollForward, and a positive value needs
                            // canScrollBack.
                            val opposite =
                                newValue < 0.0f && !canScrollForward.value || newValue > 0.0f && !canScrollBack.value
                            val next = offsetX.h()
                            val step = eventPosition.x
                            // Opposite drags move at 30 percent, so a 10 px step adds 3.
                            offsetX.i(
                                if (opposite) next + step * 0.3f
                                else next + step
                            )
                        } else {
                            val current = offsetY.h()
                            // The vertical offset never goes below 0, so dragging back up stops at
                            // the start.
                            offsetY.i(max(0.0f, current + eventPosition.y))
                        }
                        changes.consume()
                    } else {
                        // After a pinch or pan, one remaining finger pans a zoomed pose by the
                        // delta. At fit scale, nothing is applied or consumed.
                        val pose = transformation.value
                        if (!ComposeScreensKt.isAtFitScale(view.resolvePose(pose), maxScale)) {
                            transformation.value = view.zoomPose(
                                view.resolvePose(transformation.value),
                                1.0f,
                                0.0f,
                                0.0f,
                                eventPosition.x,
                                eventPosition.y
                            )
                            changes.consume()
                        }
                    }
                }
            }
            // The gesture ends on the first event with no pressed pointer. One outcome runs for
            // the type reached, and then detect returns.
            val finished = !coreKeyEvent.changes.any { it.pressed }
            if (finished) {
                // The Viewport is read again so that the outcome uses the one current at lift.
                val latest = transformState.value!!
                when (gestureType.ordinal) {
                    // Press: single or double tap
                    0 -> {
                        val base = latest.resolvePose(transformation.value)
                        val currentTap = firstDown.uptimeMillis
                        val tapState = lastTap
                        val tapTap = tapState.d
                        val toleranceLastUp = lastPosition
                        val inverse = latest.width
                        val workspace = latest.height
                        val point = firstDown.position
                        // A double tap needs a nonzero lastTap.d, at most 300 ms between the two
                        // down times, and a down within maxTapDistance of the stored point. For
                        // example, downs at 1000 ms and 1250 ms, 10 px apart, qualify when
                        // maxTapDistance is at least 10.
                        val isDoubleTap = tapTap != 0L && currentTap - tapTap <= 300L && (point - toleranceLastUp[0]).getDistance() <= maxTapDistance
                        if (isDoubleTap) {
                            // Zeroing lastTap.d stops a third tap from pairing with the second.
                            tapState.d = 0L
                            if (latest.isValid() && ComposeScreensKt.containsPoint(
                                    base,
                                    inverse,
                                    workspace,
                                    point.x,
                                    point.y
                                )
                            ) {
                                val currentView = transformState.value!!
                                val currentBase = currentView.resolvePose(transformation.value)
                                val currentFit = currentView.minScale
                                // A zoomed view animates back to defaultPose, while a fit view
                                // zooms in around the tap point.
                                if (!ComposeScreensKt.isAtFitScale(currentBase, currentFit)) {
                                    ComposeScreensKt.animateToPose(
                                        coroutineScope,
                                        transformState,
                                        transformation,
                                        jobState,
                                        currentView.defaultPose
                                    )
                                } else {
                                    // The target scale is 1 when the fit is below 0.999, and twice
                                    // the fit otherwise. The factor divides the target by the
                                    // current scale: a fit of 0.5 at scale 0.5 gives a factor of
                                    // 2, and a fit of 1 at scale 1 gives a target of 2.
                                    val scaleIncrease = if (!(currentFit < 0.999f)) currentFit * 2.0f else 1.0f
                                    val factor = scaleIncrease / currentBase.scale
                                    ComposeScreensKt.animateToPose(
                                        coroutineScope,
                                        transformState,
                                        transformation,
                                        jobState,
                                        currentView.zoomPose(
                                            currentBase,
                                            factor,
                                            point.x,
                                            point.y,
                                            point.x,
                                            point.y
                                        )
                                    )
                                }
                            }
                        } else {
                            // A first tap records its time and position and runs its action at
                            // once, so the first tap of a double tap also runs it.
                            tapState.d = currentTap
                            toleranceLastUp[0] = point
                            // onSwipe.value runs only for a tap outside the content on a valid
                            // view at fit scale. Any other tap runs onFling.
                            val action = if (latest.isValid() && !ComposeScreensKt.containsPoint(base, inverse, workspace, point.x, point.y) && ComposeScreensKt.isAtFitScale(base, latest.minScale)) {
                                onSwipe.value
                            } else {
                                onFling
                            }
                            action.invoke()
                        }
                    }
                    // Nothing happens on lift for this ordinal.
                    1 -> {}
                    // Swipe: settle or page by distance and velocity
                    2 -> {
                        // The velocity is uncapped on both axes.
                        val maxVelocity = receiver.calculateVelocity(Velocity(Float.MAX_VALUE, Float.MAX_VALUE))
                        val swipeThresh = swipeThreshold
                        val panThresh = panThreshold
                        if (channelId != 0) {
                            val current = offsetX.h()
                            val xVelocity = maxVelocity.x
                            // A page turn needs the offset past swipeThreshold, or a velocity
                            // above panThreshold with the offset past a quarter of the threshold.
                            // With a threshold of 200, a fast 60 px flick qualifies and a fast 40
                            // px one does not. A negative offset gives direction 1, and a positive
                            // one gives -1.
                            val significantSwipe = abs(current) > swipeThresh
                            val fastEnough = abs(xVelocity) > panThresh && abs(current) > swipeThresh / 4.0f
                            val direction = if (significantSwipe || fastEnough) {
                                if (current < 0.0f) 1 else -1
                            } else {
                                0
                            }
                            // Direction 1 proceeds only when canScrollForward is true, and -1 only
                            // when canScrollBack is true. In that case 0 goes to offsetX.i and
                            // onZoom.value receives the direction. Otherwise launchSizeAnimation
                            // runs.
                            val blocked = direction > 0 && canScrollForward.value || direction < 0 && canScrollBack.value
                            if (direction != 0 && blocked) {
                                offsetX.i(0.0f)
                                onZoom.value.invoke(direction)
                            } else {
                                ComposeScreensKt.launchSizeAnimation(coroutineScope, offsetX, offsetY, jobState)
                            }
                        } else {
                            val yValue = offsetY.h()
                            val yVelocity = maxVelocity.y
                            // Only a downward offset or velocity counts here. An offset below the
                            // threshold, unless the drag is fast and past a quarter of the
                            // threshold, goes to launchSizeAnimation.
                            if (!(yValue > swipeThresh) && (!(yVelocity > panThresh) || !(yValue > swipeThresh / 4.0f))) {
                                ComposeScreensKt.launchSizeAnimation(coroutineScope, offsetX, offsetY, jobState)
                            } else if (!isZooming.value) {
                                isZooming.value = true
                                val y = offsetY.h()
                                val maxY = transformState.value!!.height
                                jobState.value?.cancel(null)
                                jobState.value = coroutineScope.launch { pulseAnimationJob(y, maxY, offsetY, onSwipe) }
                            }
                        }
                    }
                    3 -> {
                        // This branch stores null once the pose resolves to fit scale, and
                        // otherwise keeps the pose.
                        val isFull = ComposeScreensKt.isAtFitScale(latest.resolvePose(transformation.value), latest.minScale)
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
