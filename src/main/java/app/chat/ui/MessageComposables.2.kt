package app.chat.ui

import android.widget.Toast
import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.chat.R
import app.chat2.CloudMessage
import app.chat2.CloudReply
import app.chat2.ConnectionState

object MessageComposables {

  @Composable
  fun ThemedSurface(
    modifier: Modifier = Modifier,
    content: @Composable () -> Unit,
  ) {
    val depth = LocalDepthStyle.current
    // The modifier draws the fill and shadow, so the Surface below stays transparent and reuses
    // the same shape to keep its border aligned.
    val surfaceModifier = depthSurface(
      modifier,
      MaterialTheme.shapes.large,
      MaterialTheme.colorScheme.surface,
      depth.shadowColor,
      n2.a_2.I(depthElevation(depth)),
    )
    Surface(
      modifier = surfaceModifier,
      shape = MaterialTheme.shapes.large,
      color = Color.Transparent,
      contentColor = MaterialTheme.colorScheme.onSurface,
      border = if (LocalAppColors.current.outlined) BorderStroke(1.dp, MaterialTheme.colorScheme.outlineVariant) else null,
      content = content,
    )
  }

  @Composable
  fun MessageAttachment(
    text: String,
    reply: CloudReply,
    mine: Boolean,
  ) {
    // Fallback label shown when the quoted message has no text
    val typeLabel = when (reply.type) {
      "voice" -> stringResource(R.string.reply_type_voice)
      "image" -> stringResource(R.string.reply_type_image)
      "file" -> stringResource(R.string.reply_type_file)
      else -> ""
    }
    val accent = if (mine) {
      LocalAppColors.current.mineAccent
    } else {
      MaterialTheme.colorScheme.primary
    }
    // IntrinsicSize.Min caps the row at its content height, so the 3 dp bar's fillMaxHeight
    // matches the text instead of taking all available height.
    Row(
      modifier = Modifier
        .padding(bottom = 5.dp)
        .clip(MaterialTheme.shapes.small)
        .background(MaterialTheme.colorScheme.primary.copy(alpha = 0.12f), RectangleShape)
        .height(IntrinsicSize.Min),
    ) {
      Box(
        modifier = Modifier
          .width(3.dp)
          .fillMaxHeight()
          .background(accent, RectangleShape),
      )
      Column(modifier = Modifier.padding(horizontal = 7.dp, vertical = 4.dp)) {
        Text(
          replyTitle(text),
          color = accent,
          overflow = TextOverflow.Ellipsis,
          maxLines = 1,
          style = MaterialTheme.typography.labelSmall,
        )
        // Blank reply content falls back to the type label; an unknown type gives an empty string.
        MarkdownText(
          text = if (reply.content.isBlank()) typeLabel else reply.content,
          style = MaterialTheme.typography.labelSmall,
          color = MaterialTheme.colorScheme.onSurface,
          maxLines = 2,
          overflow = TextOverflow.Ellipsis,
        )
      }
    }
  }

  @Composable
  fun MessageText(
    text: CloudMessageText,
    maxLines: Int,
    color: Color,
  ) {
    MarkdownText(
      text = text.body,
      style = MaterialTheme.typography.labelSmall,
      color = color,
      maxLines = maxLines,
      overflow = TextOverflow.Ellipsis,
    )
  }

  @Composable
  fun ToggleChip(
    icon: ImageVector,
    label: String,
    enabled: Boolean = false,
    onClick: () -> Unit,
  ) {
    // When enabled, the error color is used for the content and the border alike.
    val contentColor = if (enabled) {
      MaterialTheme.colorScheme.error
    } else {
      MaterialTheme.colorScheme.onSurface
    }
    val borderColor = if (enabled) {
      MaterialTheme.colorScheme.error
    } else {
      MaterialTheme.colorScheme.outlineVariant
    }
    Surface(
      onClick = onClick,
      shape = RoundedCornerShape(50),
      color = Color.Transparent,
      contentColor = contentColor,
      border = BorderStroke(1.dp, borderColor),
    ) {
      Row(verticalAlignment = Alignment.CenterVertically) {
        Icon(icon, contentDescription = null, tint = contentColor)
        Text(label, color = contentColor)
      }
    }
  }

  @Composable
  fun ConnectionStatus(
    state: ConnectionState,
    onReconnect: () -> Unit,
  ) {
    // The branches follow ConnectionState's declaration order (0 to 3), so reordering its entries
    // changes the label shown, and a fifth entry throws here.
    val label = when (state.ordinal) {
      0 -> stringResource(R.string.status_label_0)
      1 -> stringResource(R.string.status_label_1)
      2 -> stringResource(R.string.status_label_2)
      3 -> stringResource(R.string.status_label_3)
      else -> throw NoWhenBranchMatchedException()
    }
    // Uses the same ordinal order as the label; states 1 and 3 share the inactive color.
    val targetColor = when (state.ordinal) {
      0 -> LocalAppColors.current.success
      1 -> inactiveStatusColor()
      2 -> MaterialTheme.colorScheme.primary
      3 -> inactiveStatusColor()
      else -> throw NoWhenBranchMatchedException()
    }
    // Fades between state colors instead of switching abruptly when the state changes.
    val dotColor by animateColorAsState(targetColor, label = "connection-dot-color")
    val pulse = rememberInfiniteTransition(label = "connection-pulse")
    // Only the connecting state pulses
    val alpha = if (state == ConnectionState.Connecting) {
      pulse.animateFloat(
        0.35f,
        1.0f,
        infiniteRepeatable(tween(600), RepeatMode.Reverse),
        label = "connection-pulse-alpha",
      ).value
    } else {
      1.0f
    }
    val context = LocalContext.current
    val statusText = c4.l_2.Y(state == ConnectionState.Online)
    val style = MaterialTheme.typography.labelSmall
    // The pulse is applied through the text color's alpha, so it multiplies with the animated dot
    // color.
    val color = dotColor.copy(alpha = alpha)
    // Remembered so the same source survives recomposition; indication is null, so tapping shows
    // no ripple.
    val interactionSource = remember { MutableInteractionSource() }
    Text(
      statusText,
      modifier = Modifier
        .padding(horizontal = 3.dp, vertical = 2.dp)
        .clickable(
          interactionSource = interactionSource,
          indication = null,
          onClickLabel = label,
        ) {
          // When online, a tap only shows the label as a toast; in every other state it asks for a
          // reconnect.
          if (state == ConnectionState.Online) {
            Toast.makeText(context, label, Toast.LENGTH_SHORT).show()
          } else {
            onReconnect()
          }
        }
        .semantics(mergeDescendants = false) { contentDescription = label },
      color = color,
      style = style,
    )
  }

  @Composable
  fun EmptyState() {
    Surface(color = MaterialTheme.colorScheme.errorContainer) {
      // Draws a full-width 1 dp line in the error container color.
      Spacer(Modifier.fillMaxWidth().height(1.dp))
    }
  }

  @Composable
  fun DescriptionText(
    room: CloudMessage,
    modifier: Modifier,
  ) {
    // Keyed on the content, so trimming only reruns when it changes. For example, "  a \n b"
    // becomes "a\nb", and blank lines stay as empty lines.
    val text = remember(room.content) {
      room.content.lineSequence().joinToString("\n") { it.trim() }
    }
    Text(
      text,
      modifier = modifier.fillMaxWidth().padding(horizontal = 4.dp, vertical = 3.dp),
      color = MaterialTheme.colorScheme.onSurfaceVariant,
      style = MaterialTheme.typography.labelSmall.copy(fontFamily = AppFontFamily, lineHeight = 15.sp),
    )
  }

  @Composable
  fun LabeledOption(
    icon: ImageVector,
    label: String,
    color: Color,
    enabled: Boolean = true,
    onClick: () -> Unit,
  ) {
    // Disabled options are drawn at 45% opacity and ignore clicks.
    Column(
      modifier = Modifier
        .width(54.dp)
        .height(68.dp)
        .alpha(if (enabled) 1.0f else 0.45f)
        .clickable(enabled = enabled, onClick = onClick),
      verticalArrangement = Arrangement.Center,
      horizontalAlignment = Alignment.CenterHorizontally,
    ) {
      Icon(icon, contentDescription = null, modifier = Modifier.size(18.dp), tint = color)
      Spacer(Modifier.height(3.dp))
      Text(
        label,
        color = color,
        maxLines = 1,
        style = MaterialTheme.typography.labelSmall.copy(fontSize = 9.sp),
      )
    }
  }
}
