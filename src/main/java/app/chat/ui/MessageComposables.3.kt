package app.chat.ui

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.StartOffset
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.keyframes
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.CallMade
import androidx.compose.material.icons.automirrored.filled.CallMissed
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawOutline
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.dp
import app.chat2.AppUpdateInfo
import app.chat2.CloudCallResult
import app.chat2.CloudFailure
import app.chat.download.DownloadStatus
import app.chat.update.UpdateController
import app.support.CallIcons
import kotlinx.coroutines.delay
import java.text.SimpleDateFormat
import java.util.Locale

object MessageComposables {
    /**
     * The locale is read once, when this object is first used. "d MMMM" gives the day and the full
     * month name, for example "5 March".
     */
    val dateFormat = SimpleDateFormat("d MMMM", Locale.getDefault())

    @Composable
    fun animateBanner(failure: CloudFailure?, compact: Boolean = false, delayMillis: Long = 0L) {
        // Starts as null, so nothing is shown before the first delay has passed.
        var shown by remember { mutableStateOf<CloudFailure?>(null) }
        // A new failure value cancels the pending delay. Only the latest value is applied, and a
        // null hides the banner after the same delay.
        LaunchedEffect(failure) {
            delay(delayMillis)
            shown = failure
        }
        AnimatedVisibility(
            visible = shown != null,
            enter = fadeIn(animationSpec = tween(durationMillis = 180)),
            exit = fadeOut(animationSpec = tween(durationMillis = 120))
        ) { shown?.let { Banner(it, compact) } }
    }

    @Composable
    fun showDialog(visible: Boolean, onDismissRequest: () -> Unit, content: @Composable ColumnScope.() -> Unit) {
        // The menu does not close by itself. Visibility follows only `visible`, so
        // onDismissRequest has to make it false.
        DropdownMenu(
            expanded = visible,
            onDismissRequest = onDismissRequest,
            shadowElevation = LocalThemeEffects.current.menuElevation,
            border = BorderStroke(1.dp, LocalThemeColors.current.menuBorder),
            content = content
        )
    }

    @Composable
    fun iconLabelRow(icon: ImageVector, label: String, size: Float = 44f, selected: Boolean = false, onClick: () -> Unit) {
        // Both branches take the same size×size slot, so toggling selection does not shift the
        // layout. With 44, the card is 38dp and the icon is 22dp.
        if (selected) {
            // The glass card is drawn slightly smaller than the slot it sits in.
            Box(Modifier.size(size.dp), contentAlignment = Alignment.Center) {
                ActionCard(onClick, Modifier.size((size - 6).dp), glass = false) { Icon(icon, label, Modifier.size((size / 2).dp)) }
            }
            return
        }
        IconButton(onClick = onClick, modifier = Modifier.size(size.dp)) { Icon(icon, label, Modifier.size((size / 2).dp)) }
    }

    @Composable
    fun sectionTitle2(text: String) {
        val shape = bubbleShape(false, LocalThemeShapes.current)
        val outline = LocalThemeColors.current.bubbleOutline
        val effects = LocalThemeEffects.current
        Row(Modifier.fillMaxWidth().padding(horizontal = 10.dp, vertical = 2.dp)) {
            // The drawBehind outline and the background come before padding, so they cover the
            // padded area too.
            Row(
                Modifier.glassSurface(effects.glass.blur, shape, true)
                    .background(MaterialTheme.colorScheme.surfaceVariant.copy(alpha = 0.5f), shape)
                    .drawBehind { drawOutline(shape.createOutline(size, layoutDirection, this), outline, style = Stroke(1.dp.toPx())) }
                    .padding(horizontal = 12.dp, vertical = 7.dp),
                horizontalArrangement = Arrangement.spacedBy(7.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                typingDots(MaterialTheme.colorScheme.secondary)
                Text(text, color = MaterialTheme.colorScheme.onSurfaceVariant, style = MaterialTheme.typography.labelSmall)
            }
        }
    }

    @Composable
    fun animatedList(items: List<Any>, compact: Boolean, onAction: (Any) -> Unit) {
        val effects = LocalThemeEffects.current
        val colors = LocalThemeColors.current
        val shape = MaterialTheme.shapes.large
        // An empty list hides the card with an animation instead of leaving an empty bordered box.
        AnimatedVisibility(items.isNotEmpty()) {
            Box(
                Modifier.glassSurface(effects.glass.blur, shape, compact)
                    .border(1.dp, colors.menuBorder, shape)
            ) { itemList(items, onAction) }
        }
    }

    @Composable
    fun typingDots(color: Color) {
        val transition = rememberInfiniteTransition(label = "typing-dots")
        Row(horizontalArrangement = Arrangement.spacedBy(3.dp)) {
            repeat(3) { index ->
                // Each dot starts 150 ms after the previous one.
                val y by transition.animateFloat(
                    initialValue = 0f,
                    targetValue = 0f,
                    animationSpec = infiniteRepeatable(
                        keyframes {
                            // Each dot rises for 300 ms, falls for 300 ms, then rests for 300 ms
                            // at 0 before the cycle repeats.
                            durationMillis = 900
                            0f at 0
                            1f at 300
                            0f at 600
                        },
                        initialStartOffset = StartOffset(index * 150)
                    ),
                    label = "typing-dot-$index"
                )
                // y runs from 0 to 1. The dot lifts up to 2dp (a negative offset is upward) and
                // its alpha goes from 0.35 to 1.0.
                Box(Modifier.offset(0.dp, (y * -2).dp).size(5.dp).background(color.copy(alpha = y * .65f + .35f), CircleShape))
            }
        }
    }

    @Composable
    fun callLogIcon(call: CloudCallResult, own: Boolean) {
        // A declined call gets the error tint but still uses the direction icon chosen below.
        val missedOrDeclined = call.outcome == "missed" || call.outcome == "declined"
        val icon = when {
            // The outcome checks come before `own`, so a missed call shows the missed icon even
            // when it is one's own. "answered_elsewhere" always shows the received icon.
            call.outcome == "missed" -> Icons.AutoMirrored.Filled.CallMissed
            call.outcome == "answered_elsewhere" -> CallIcons.CallReceivedIcon
            own -> Icons.AutoMirrored.Filled.CallMade
            else -> CallIcons.CallReceivedIcon
        }
        Row(horizontalArrangement = Arrangement.spacedBy(6.dp), verticalAlignment = Alignment.CenterVertically) {
            val tint = if (missedOrDeclined) MaterialTheme.colorScheme.error else LocalContentColor.current
            Icon(icon, null, Modifier.size(18.dp), tint = tint)
            Text(statusLabel(call, own), style = MaterialTheme.typography.bodyMedium)
        }
    }

    @Composable
    fun listItemCard(item: AppUpdateInfo, controller: UpdateController, status: DownloadStatus, onAction: () -> Unit) {
        val containerColor = MaterialTheme.colorScheme.primary
        val contentColor = MaterialTheme.colorScheme.onPrimary
        val shape = MaterialTheme.shapes.medium
        Surface(
            modifier = Modifier.fillMaxWidth().padding(horizontal = 10.dp, vertical = 6.dp),
            shape = shape,
            color = containerColor,
            contentColor = contentColor
        ) {
            Row(Modifier.padding(horizontal = 14.dp, vertical = 6.dp), verticalAlignment = Alignment.CenterVertically) {
                // The weight lets the version name take the free space, which pushes the actions
                // to the end of the row.
                Text(item.versionName, Modifier.weight(1f))
                updateActions(controller, status, onAction)
            }
        }
    }
}
