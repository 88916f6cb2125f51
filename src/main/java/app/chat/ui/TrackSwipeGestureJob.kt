/*
 * Tracks one pointer from its first down and decides from its accumulated movement whether the
 * gesture is vertical or horizontal. Horizontal drags move a Dp offset clamped to 0 through 162
 * dp, snap it open or shut on release, and report the open state through the callback.
 */
package app.chat.ui

import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.runtime.MutableState
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.positionChange
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

suspend fun AwaitPointerEventScope.trackSwipeGestureJob(
    verticalSlopPx: Float,
    horizontalSlopPx: Float,
    onSwipeAction: (Boolean) -> Unit,
    dragOffsetPx: MutableState<Dp>,
) {
    val tracker = awaitFirstDown(requireUnconsumed = false)
    val downX = dragOffsetPx.value
    var state = ListLayoutMode.Pending
    var dx = 0f; var dy = 0f

    while (true) {
        // Only changes for the first pointer are followed, and its disappearance or release ends
        // the gesture.
        val event = awaitPointerEvent(PointerEventPass.Main).changes.firstOrNull { it.id == tracker.id }
        if (event == null || !event.pressed) {
            if (state == ListLayoutMode.Horizontal) {
                // Snap fully open once dragged far enough, otherwise close
                setDragOffset(if (dragOffsetPx.value >= 108.dp) 162.dp else 0.dp, dragOffsetPx)
                onSwipeAction(dragOffsetPx.value > 0.dp)
            }
            return
        }
        val delta = event.positionChange()
        dx += delta.x; dy += delta.y
        if (state == ListLayoutMode.Pending) {
            state = when {
                // Example with both slops at 20: dx 10 and dy 30 is vertical because 10 < 75,
                // while dx 60 and dy 20 is horizontal because 60 >= 50. A vertical verdict returns
                // without consuming events.
                Math.abs(dy) >= verticalSlopPx && Math.abs(dx) < Math.abs(dy) * 2.5f -> ListLayoutMode.Vertical
                Math.abs(dx) >= horizontalSlopPx && Math.abs(dx) >= Math.abs(dy) * 2.5f -> ListLayoutMode.Horizontal
                else -> ListLayoutMode.Pending
            }
            if (state == ListLayoutMode.Vertical) return
            if (state != ListLayoutMode.Horizontal) continue
        }
        event.consume()
        // The offset is the value at touch-down minus the total x movement, so dragging left by 40
        // dp from 0 opens it to 40 dp, and the callback receives true on every move while it is
        // open.
        val offset = (downX - dx.toDp()).coerceIn(0.dp, 162.dp)
        setDragOffset(offset, dragOffsetPx)
        if (dragOffsetPx.value > 0.dp) onSwipeAction(true)
    }
}

private enum class ListLayoutMode { Pending, Vertical, Horizontal }

private fun setDragOffset(offset: Dp, state: MutableState<Dp>) {
    state.value = offset
}
