/*
 * Decides on each press what part of the crop rectangle the gesture will drag, then feeds every
 * drag event to a RectLayoutUpdater. Corners within tolerance win over edges, and edges win over
 * the inside of the rect. A press that matches none of these returns without tracking the drag.
 * The Anchor flags tell which sides a Resize moves.
 */
package app.chat.ui

import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.foundation.gestures.drag
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import kotlin.math.abs
import kotlin.math.hypot

// On a press, picks the nearest corner (or else edge) of the rectangle within the tolerance and drags from there.
internal suspend fun AwaitPointerEventScope.nearestSnapCoroutine(owner: EditorState, tolerance: Float, edgeOffset: Float) {
    val change = awaitFirstDown()
    val down = o0.s_2(change)
    // Packs width and height into one Long and unpacks them again. The high 32 bits hold the width
    // and the low 32 bits hold the height.
    val rectValue = (size.width.toLong() shl 32) or size.height.toLong()
    val widthPx = (rectValue shr 32).toInt().toFloat()
    val heightPx = (rectValue and 0xffffffffL).toInt().toFloat()
    val cropPx = owner.crop
    // owner.crop is multiplied by the area's width and height, so it is held relative to the area
    // size. The rect is fixed at press time.
    val rect = CropRect(cropPx.left * widthPx, cropPx.top * heightPx, cropPx.width * widthPx, cropPx.height * heightPx)
    val cropCenterX = c0.c_2.e(down.c)
    val cropCenterY = c0.c_2.f(down.c)
    val corners = listOf(
        Anchor.NorthWest to (rect.left to rect.top),
        Anchor.NorthEast to (rect.right to rect.top),
        Anchor.SouthEast to (rect.right to rect.bottom),
        Anchor.SouthWest to (rect.left to rect.bottom),
    )
    // A corner must lie within tolerance on both axes, which is a square box. Among several such
    // corners, the one nearest in straight-line distance wins.
    val nearestCorner = corners
        .filter { abs(cropCenterX - it.second.first) <= tolerance && abs(cropCenterY - it.second.second) <= tolerance }
        .minByOrNull { hypot(cropCenterX - it.second.first, cropCenterY - it.second.second) }
    val layout = if (nearestCorner != null) {
        Resize(nearestCorner.first)
    } else {
        // Example with rect 100..300 by 100..200, tolerance 24 and a press at (110, 150). No
        // corner qualifies, since the vertical distance is 50. North and South are both 50 away.
        // West is 10 away and East 190, so West is the only edge within 24.
        val nearX = cropCenterX >= rect.left - tolerance && cropCenterX <= rect.right + tolerance
        val nearY = cropCenterY >= rect.top - tolerance && cropCenterY <= rect.bottom + tolerance
        val edges = ArrayList<Pair<Anchor, Float>>()
        if (nearX) {
            edges.add(Anchor.North to abs(cropCenterY - rect.top))
            edges.add(Anchor.South to abs(cropCenterY - rect.bottom))
        }
        if (nearY) {
            edges.add(Anchor.West to abs(cropCenterX - rect.left))
            edges.add(Anchor.East to abs(cropCenterX - rect.right))
        }
        val nearestEdge = edges.filter { it.second <= tolerance }.minByOrNull { it.second }
        if (nearestEdge != null) {
            Resize(nearestEdge.first)
        } else {
            val inside = cropCenterX >= rect.left && cropCenterX <= rect.right && cropCenterY >= rect.top && cropCenterY <= rect.bottom
            if (inside) InsideTarget else OutsideTarget
        }
    }
    // Returns before the press is touched, so other handlers still see a press outside the rect.
    if (layout is OutsideTarget) {
        return
    }
    down.a()
    val progress = owner.progressState.h()
    // The updater gets the down event and the pixel rect from the press, so each drag is measured
    // from where it started.
    val onLayout = RectLayoutUpdater(down, layout, rect, progress, widthPx, heightPx, edgeOffset, owner)
    drag(change.id) { onLayout.invoke(o0.s_2(it)) }
}

/** What a press on the crop rect drags: one handle or edge (Resize), the whole rect, or nothing. */
interface PointerAction

object InsideTarget : PointerAction

object OutsideTarget : PointerAction

/** A corner or edge of the crop rect, with the sides it moves. */
enum class Anchor(@JvmField val left: Boolean, @JvmField val top: Boolean, @JvmField val right: Boolean, @JvmField val bottom: Boolean) {
    /**
     * Corners set two flags and edges set one.
     */
    NorthWest(true, true, false, false),
    North(false, true, false, false),
    NorthEast(false, true, true, false),
    East(false, false, true, false),
    SouthEast(false, false, true, true),
    South(false, false, false, true),
    SouthWest(true, false, false, true),
    West(true, false, false, false),
}
