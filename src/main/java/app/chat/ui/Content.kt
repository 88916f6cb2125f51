package app.chat.ui

import androidx.compose.foundation.LocalIndication
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.compositeOver
import androidx.compose.ui.layout.boundsInWindow
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalClipboardManager
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.chat2.CloudReactionEvent
import app.chat2.CloudUser
import kotlin.math.max
import kotlin.math.min

// Excerpt: this part of the file holds several composable sections of the chat UI,
// such as the status badge, action card, grouped chip list and a labelled action row.
// Members used here but declared, with their values, in other parts of the file:
//   val defaultPadding: Dp (default badge size)
//   val defaultRadius: Dp
//   @Composable fun withBackground(modifier: Modifier, shape: Shape?): Modifier

@Composable
fun StatusBadge(
    user: CloudUser,
    selected: Boolean = user.isSelected,
    label: String,
    enabled: Boolean = false,
    size: Dp = defaultPadding,
) {
    val avatarStyle = LocalAvatarStyle.current
    val surfaceStyle = LocalSurfaceStyle.current
    // Highlighting applies only when neither editing nor selected, so its colours never compete
    // with those two states.
    val highlighted = !enabled && !selected && user.isHighlighted

    val contentColor = when {
        enabled -> avatarStyle.editContentColor
        selected -> MaterialTheme.colorScheme.secondary
        highlighted -> MaterialTheme.colorScheme.primary
        else -> MaterialTheme.colorScheme.onSurfaceVariant
    }
    // There is no selected branch here: a selected badge only changes its content colour and keeps
    // the surfaceVariant container.
    val containerColor = when {
        enabled -> avatarStyle.editContainerColor
        highlighted -> MaterialTheme.colorScheme.primaryContainer
        else -> MaterialTheme.colorScheme.surfaceVariant
    }

    // Keyed on contentColor, so the glow is rebuilt only when the state colour changes, not on
    // every recomposition.
    val glow = remember(contentColor) { InnerGlow(contentColor) }
    // The drop shadow needs both the highlighted state and accent effects; otherwise no shadow is
    // passed.
    val shadows = if (highlighted && avatarStyle.accentEffectsEnabled) {
        listOf(DropShadow(color = contentColor.copy(alpha = 0.16f)))
    } else {
        emptyList()
    }

    Box(
        modifier = Modifier
            .size(size)
            .styledSurface(
                CircleShape,
                containerColor,
                surfaceStyle.outline,
                if (surfaceStyle.glowEnabled) listOf(glow) else emptyList(),
                shadows,
            )
            // Ring around the badge, only visible when accent effects are on
            .border(
                1.5.dp,
                if (avatarStyle.accentEffectsEnabled) contentColor else Color.Transparent,
                CircleShape,
            ),
        contentAlignment = Alignment.Center,
    ) {
        // Pencil sign while editing, otherwise the first letter of the label
        val text = if (enabled) {
            "\u270e"
        } else {
            // Trimming first skips leading spaces, so " bob" gives "B". An empty or all-blank
            // label falls back to "?".
            label.trim().take(1).uppercase().ifBlank { "?" }
        }

        // Text scales with the badge relative to its default size
        val baseStyle = MaterialTheme.typography.titleMedium
        // Dp divided by Dp gives a plain Float. A badge twice the default size gives scale 2f, so
        // the font and line height become 2.2 times the base style.
        val scale = size / defaultPadding

        Text(
            text = text,
            color = contentColor,
            fontWeight = FontWeight.SemiBold,
            style = baseStyle.copy(
                fontSize = baseStyle.fontSize * scale * 1.1f,
                fontFamily = AvatarFontFamily,
                lineHeight = baseStyle.lineHeight * scale * 1.1f,
            ),
        )
    }
}

@Composable
fun ActionCard(
    onClick: () -> Unit,
    modifier: Modifier,
    enabled: Boolean,
    content: @Composable () -> Unit,
) {
    // The same source must go to clickable below, or the pressed state would never change.
    val interactionSource = remember { MutableInteractionSource() }
    // While pressed, the outline is dropped and passed as null.
    val pressed by interactionSource.collectIsPressedAsState()
    val surfaceStyle = LocalSurfaceStyle.current

    // The clip comes before clickable, so the press indication is drawn inside the circle.
    Box(
        modifier = modifier
            .styledSurface(
                CircleShape,
                MaterialTheme.colorScheme.surfaceVariant,
                if (!pressed) surfaceStyle.outline else null,
                listOf(surfaceGlow(surfaceStyle)),
            )
            .border(1.dp, MaterialTheme.colorScheme.outlineVariant, CircleShape)
            .clip(CircleShape)
            .clickable(
                interactionSource = interactionSource,
                indication = LocalIndication.current,
                enabled = enabled,
                role = Role.Button,
                onClick = onClick,
            ),
        contentAlignment = Alignment.Center,
    ) {
        // Content inside the card defaults to onSurface unless it sets its own colour.
        CompositionLocalProvider(LocalContentColor provides MaterialTheme.colorScheme.onSurface) {
            content()
        }
    }
}

@Composable
fun GroupedChipList(
    groups: Map<String, List<String>>,
    currentUserId: String,
    onToggleReaction: (String, Boolean) -> Unit,
    modifier: Modifier,
    reactionEvents: List<CloudReactionEvent>,
    itemBounds: Rect,
    onBoundsReady: (List<String>) -> Unit,
) {
    // Window coordinates; this stays Rect.Zero until the row is first laid out.
    val rowBounds = remember { mutableStateOf(Rect.Zero) }

    // The bounds are read before horizontalScroll, so they cover the visible viewport rather than
    // the full scrolled content.
    Row(
        modifier = modifier
            .onGloballyPositioned { coordinates ->
                rowBounds.value = coordinates.boundsInWindow()
            }
            .horizontalScroll(rememberScrollState()),
        horizontalArrangement = Arrangement.spacedBy(4.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Each value list holds ids; the chip counts as reacted when it holds currentUserId, and
        // its size is the count shown.
        groups.forEach { (emoji, events) ->
            val reacted = events.contains(currentUserId)

            // Recomputed only when the event list or the emoji changes.
            val eventIds = remember(reactionEvents, emoji) {
                reactionEvents.filter { it.emoji == emoji }.map { it.id }
            }

            // The bounds stay zero until the chip is placed, so the zero-size check keeps it
            // invisible until then.
            val chipBounds = remember(emoji) { mutableStateOf(Rect.Zero) }

            // The chip counts as visible when it lies fully inside the given bounds and the row
            val visible = chipBounds.value.width > 0f &&
                chipBounds.value.height > 0f &&
                chipBounds.value.top >= itemBounds.top &&
                chipBounds.value.bottom <= itemBounds.bottom &&
                chipBounds.value.left >= max(itemBounds.left, rowBounds.value.left) &&
                chipBounds.value.right <= min(itemBounds.right, rowBounds.value.right)

            // This restarts whenever the ids or visibility change, and reports only while the chip
            // is fully visible and has events. Losing visibility reports nothing.
            LaunchedEffect(eventIds, visible) {
                if (visible && eventIds.isNotEmpty()) {
                    onBoundsReady(eventIds)
                }
            }

            // Pending events take priority over the user's own reaction. The 20% secondary tint is
            // composited over surfaceVariant to give an opaque colour.
            val containerColor = if (eventIds.isNotEmpty()) {
                MaterialTheme.colorScheme.secondary.copy(alpha = 0.2f)
                    .compositeOver(MaterialTheme.colorScheme.surfaceVariant)
            } else if (reacted) {
                MaterialTheme.colorScheme.primaryContainer
            } else {
                MaterialTheme.colorScheme.surfaceVariant
            }

            // The click passes the current reacted state, so the caller decides whether to add or
            // remove.
            Surface(
                modifier = Modifier
                    .widthIn(min = 30.dp)
                    .onGloballyPositioned { coordinates ->
                        chipBounds.value = coordinates.boundsInWindow()
                    }
                    .clickable { onToggleReaction(emoji, reacted) },
                shape = CircleShape,
                color = containerColor,
                contentColor = MaterialTheme.colorScheme.onSurface,
            ) {
                // Shows, for example, "👍 3" for three entries.
                Text(text = "$emoji ${events.size}")
            }
        }
    }
}

@Composable
fun SettingsActionLabel(
    text: String,
    onClick: () -> Unit,
) {
    val clipboardManager = LocalClipboardManager.current

    Card(
        modifier = withBackground(Modifier, null),
        colors = CardDefaults.cardColors(containerColor = MaterialTheme.colorScheme.secondaryContainer),
        elevation = CardDefaults.cardElevation(defaultElevation = 0.dp),
    ) {
        Text(
            text = text,
            modifier = Modifier.clickable {
                // The text is copied to the clipboard before onClick runs.
                clipboardManager.setText(AnnotatedString(text))
                onClick()
            },
        )
    }
}
