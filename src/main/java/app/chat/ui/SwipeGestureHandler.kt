/*
 * Follows one pointer to decide whether a row is being scrolled or swiped sideways. Vertical
 * travel past the slop gives the gesture up, and a rightward drag past the reply distance starts
 * tracking. Each later move snaps the row offset through OverscrollEmitter. When tracking ends,
 * the offset springs back, and a long enough swipe in the dismiss direction fires the stored
 * callback.
 */
package app.chat.ui

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.runtime.MutableState
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.positionChange
import androidx.compose.ui.unit.LayoutDirection
import kotlin.math.abs
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class SwipeGestureHandler(
    private val scale: Float,
    private val scrollSlop: Float,
    private val replyDistance: Float,
    private val composeScope: CoroutineScope,
    private val dismissThreshold: Float,
    private val layoutDirection: LayoutDirection,
    private val offsetAnimatable: OffsetAnimatable,
    private val dismissCallback: MutableState<() -> Unit>,
) {
    suspend fun AwaitPointerEventScope.handleSwipe() {
        val down = awaitFirstDown()
        var horizontalAccum = 0f
        var verticalAccum = 0f
        var scrollStartDx = 0f
        var isScrolling = false
        var cancelled = false
        do {
            val event = awaitPointerEvent(PointerEventPass.Main)
            // The loop ends when the tracked pointer disappears from the event or is released.
            val change = event.changes.firstOrNull { it.id == down.id } ?: break
            // Another handler already took this change, and cancelled stops the dismiss check
            // below.
            if (change.isConsumed) {
                cancelled = true
                break
            }
            if (!change.pressed) break
            val position = change.positionChange()
            horizontalAccum += position.x
            verticalAccum += position.y
            var consumeState = false
            if (!isScrolling) {
                val intent = when {
                    // Vertical slop is checked first, so a move that meets both thresholds counts
                    // as a scroll.
                    abs(verticalAccum) >= scrollSlop -> SwipeIntent.Scroll
                    horizontalAccum * scale >= replyDistance -> SwipeIntent.Reply
                    else -> SwipeIntent.Pending
                }
                // Branches follow the declaration order of SwipeIntent
                when (intent.ordinal) {
                    0 -> consumeState = true
                    // A scroll returns at once, with no spring back and no dismiss, and leaves the
                    // change unconsumed for the list.
                    1 -> return
                    2 -> {
                        // The x already travelled is remembered so the row offset starts from zero
                        // here.
                        scrollStartDx = horizontalAccum
                        isScrolling = true
                    }
                }
            }
            // While pending, changes stay unconsumed. Once tracking, every move is consumed and
            // launches its own snap, so snaps can overlap.
            if (!consumeState) {
                change.consume()
                val delta = horizontalAccum - scrollStartDx
                val dt = delta * scale
                composeScope.launch {
                    OverscrollEmitter(offsetAnimatable, scale, dt, dismissThreshold).emit()
                }
            }
        } while (true)
        var triggerDelete = false
        if (isScrolling && !cancelled) {
            val threshold = dismissThreshold
            // In left-to-right layout the total x must be negative: with threshold 80, a total of
            // -90 gives dx 90 and triggers the dismiss.
            val dx =
                if (layoutDirection == LayoutDirection.Rtl) horizontalAccum else -horizontalAccum
            if (threshold > 0f && dx >= threshold) triggerDelete = true
        }
        // The spring is launched before the callback runs.
        composeScope.launch { SpringResetAnimator(offsetAnimatable).reset() }
        if (triggerDelete) dismissCallback.value()
    }
}

/** The swipe offset of a row: the real Animatable behind m.e_2. */
class OffsetAnimatable(offset: m.e_2) {
    /**
     * The cast checks only that the value is an Animatable; the Float type is assumed.
     */
    @Suppress("UNCHECKED_CAST")
    private val a = offset.a as Animatable<Float, AnimationVector1D>

    suspend fun emit(value: Float) = a.snapTo(value)

    suspend fun animateTo(target: Float, spec: AnimationSpec<Float>) = a.animateTo(target, spec)
}

/**
 * handleSwipe matches these values by ordinal, so their order must stay Pending, Scroll, Reply.
 */
private enum class SwipeIntent { Pending, Scroll, Reply }
