/*
 * Scrolls a ScrollState just enough to bring the cursor rectangle at the selection end into a
 * window paddingPx tall, using the last text layout stored in a state.
 */
package app.chat.ui

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.gestures.scrollBy
import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.input.TextFieldValue
import kotlin.math.roundToInt

private suspend fun scrollToMatchJob(
    match: TextFieldValue,
    list: ScrollState,
    paddingPx: Int,
    layout: MutableState<*>
) {
    val result = ui.Real.of(layout.value) as TextLayoutResult? ?: return
    // The layout may still belong to an older text
    if (result.layoutInput.text.text != match.text) return
    // The selection end is clamped to 0 through the text length before the cursor box is
    // requested.
    val box = result.getCursorRect(match.selection.end.coerceIn(0, match.text.length))
    val top = list.value
    // Example: with scroll 100 and padding 400, a cursor top of 50 gives target 50 and a scroll of
    // -50, a bottom of 600 gives target 200 and a scroll of +100, and a box within 100 to 500
    // returns without scrolling.
    val target = when {
        box.top < top -> box.top.roundToInt()
        box.bottom > top + paddingPx -> box.bottom.roundToInt() - paddingPx
        else -> return
    }
    list.scrollBy((target - top).toFloat())
}

class ScrollToMatchJob(
    private val match: J0.z_2,
    private val list: n.y0_2,
    private val paddingPx: Int,
    private val layout: MutableState<*>,
    completion: kotlin.coroutines.Continuation<*>?,
) : SuspendJob() {
    override suspend fun run(receiver: Any?) = scrollToMatchJob(ui.Real.of(match) as TextFieldValue, list.s, paddingPx, layout)
}
