package app.chat.ui

import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerInputScope

private suspend fun computeSnapCoroutine(scope: o0.C_2, owner: EditorState) {
    // Both sizes are scaled once here, before the press handling starts.
    val tolerance = SnapDimensions.tolerance * scope.c()
    val edgeOffset = SnapDimensions.edgeOffset * scope.c()
    val nearestSnap: suspend AwaitPointerEventScope.() -> Unit = { nearestSnapCoroutine(owner, tolerance, edgeOffset) }
    (ui.Real.of(scope) as PointerInputScope).awaitEachGesture(nearestSnap)
}

/** Grab distances of the crop frame, in dp: how near a press must be to a corner or edge to pick it up. */
private object SnapDimensions {
    const val tolerance = 24f
    const val edgeOffset = 12f
}
