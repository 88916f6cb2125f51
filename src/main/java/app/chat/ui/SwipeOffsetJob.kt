/*
 * Sets up swipe handling for a pointer input scope by converting fixed Dimens sizes to pixels with
 * the scope's density and choosing a sign from the layout direction. It passes these, together
 * with the scope, animatable and callback state, to a SwipeGestureHandler whose handleSwipe runs
 * for each gesture.
 */
package app.chat.ui

import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.runtime.MutableState
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.unit.LayoutDirection
import kotlinx.coroutines.CoroutineScope

private suspend fun swipeOffsetJob(
    listWidth: v0.Q0_2,
    listDirection: LayoutDirection,
    extraOffset: CoroutineScope,
    onSwipeCallback: OffsetAnimatable,
    offsetPixels: MutableState<() -> Unit>,
    density: PointerInputScope
) {
    val largeSizePx = density.density * Dimens.largeSize
    val iconSizePx = density.density * Dimens.iconSize
    // Fall back to the default spacing while the list has not been measured yet
    val width = listWidth.a().takeIf { it > 0f } ?: (density.density * Dimens.spacing)
    // Right-to-left layouts get +1, and every other direction gets -1.
    val direction = if (listDirection == LayoutDirection.Rtl) 1f else -1f
    val handler = SwipeGestureHandler(direction, width, iconSizePx, extraOffset, largeSizePx, listDirection, onSwipeCallback, offsetPixels)
    handleGestures(density, handler)
}

private suspend fun handleGestures(scope: PointerInputScope, handler: SwipeGestureHandler) =
    scope.awaitEachGesture { with(handler) { handleSwipe() } }

class SwipeOffsetJob(
    private val viewConfiguration: v0.Q0_2,
    private val layoutDirection: P0.k_2,
    private val scope: CoroutineScope,
    private val offset: m.e_2,
    private val action: MutableState<() -> Unit>,
    completion: kotlin.coroutines.Continuation<*>?,
) : SuspendJob() {
    override suspend fun run(receiver: Any?) = swipeOffsetJob(
        viewConfiguration, ui.Real.of(layoutDirection) as LayoutDirection, scope, OffsetAnimatable(offset), action,
        ui.Real.of(receiver) as PointerInputScope,
    )
}
