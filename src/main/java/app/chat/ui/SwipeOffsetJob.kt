package app.chat.ui

import androidx.compose.runtime.MutableState

private suspend fun swipeOffsetJob(
    listWidth: SizeProvider,
    listDirection: LayoutDirectionValue,
    extraOffset: LazyLayoutState,
    onSwipeCallback: m.e_2,
    offsetPixels: MutableState<Float>,
    density: DensityScope
) {
    // Dimens values are scaled by density into pixels, e.g. 24 at density 2.0 gives 48 px.
    val largeSizePx = density.density * Dimens.largeSize
    val iconSizePx = density.density * Dimens.iconSize
    // Fall back to the default spacing while the list has not been measured yet
    val width = listWidth.width.takeIf { it > 0f } ?: (density.density * Dimens.spacing)
    // The sign follows layout direction: 1 for right-to-left, -1 otherwise.
    val direction = if (listDirection == LayoutDirectionValue.Rtl) 1f else -1f
    val handler = SwipeGestureHandler(direction, width, iconSizePx, extraOffset, largeSizePx, listDirection, onSwipeCallback, offsetPixels)
    handleGestures(density, handler)
}
