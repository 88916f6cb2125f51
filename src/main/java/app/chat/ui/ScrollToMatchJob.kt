package app.chat.ui

import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.TextLayoutResult
import kotlin.math.roundToInt

private suspend fun scrollToMatchJob(
    match: EditState,
    list: ListState,
    paddingPx: Int,
    layout: MutableState<TextLayoutResult?>
) {
    val result = layout.value ?: return
    // The layout may still belong to an older text
    if (result.layoutInput.text.text != match.text) return
    // Clamped so a selection end past the text cannot index beyond it.
    val box = result.getBoundingBox(match.selection.end.coerceIn(0, match.text.length))
    val top = list.value
    // Scroll up to the box top, or down until its bottom sits paddingPx below the top. For
    // example, top 100, padding 300 and bottom 450 scroll by 50.
    val target = when {
        box.top < top -> box.top.roundToInt()
        box.bottom > top + paddingPx -> box.bottom.roundToInt() - paddingPx
        else -> return
    }
    scrollListBy(list, target - top)
}
