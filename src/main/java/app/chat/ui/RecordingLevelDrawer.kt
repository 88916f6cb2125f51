package app.chat.ui

import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope

/** Draw block of showRecordingLevel: a rounded track filled from the start up to the level, in the peak colour when it is near full. */
class RecordingLevelDrawer(
    private val level: K.V0_2<Float>,
    private val trackColor: Long,
    private val peakColor: Long,
    private val activeColor: Long,
) : m3.c_2 {
    override fun g(p1: Any?): Any? {
        val scope = ui.Real.of(p1) as DrawScope
        val radius = CornerRadius(scope.size.height / 2)
        scope.drawRoundRect(Color(trackColor.toULong()), cornerRadius = radius)
        val value = level.value.coerceIn(0f, 1f)
        if (value > 0f) {
            val fill = if (value >= 0.95f) peakColor else activeColor
            scope.drawRoundRect(Color(fill.toULong()), size = Size(scope.size.width * value, scope.size.height), cornerRadius = radius)
        }
        return Unit
    }
}
