// Border and offset helpers of the composer bar.
@file:JvmName("Borders")

package app.chat.theme

import androidx.compose.foundation.BorderStroke
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

fun borderOf(width: Int, color: Color): BorderStroke = BorderStroke(width.dp, color)

/** The downward offset of a shadow that spreads by spread: half of it (none for a shadow that shrinks, spread < 0). */
fun offsetBelow(spread: Dp): Dp = (spread / 2).coerceAtLeast(0.dp)
