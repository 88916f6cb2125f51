// Bodies of the composable lambdas the compiled-style composables of MessageComposables build by class name
// (m3.e_2: invoked with the composer and the changed flags).
package app.chat.ui

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

@Suppress("UNCHECKED_CAST")
private fun <A> run(body: @Composable (A) -> Unit, arg: A, composer: Any?) {
    // The untyped composer is cast to Compose's Composer (a ClassCastException for anything else),
    // and the result of ui.Real.apply is discarded.
    ui.Real.apply(body, arg, composer as Composer, 0).let { }
}

/**
 * Shared by every CodeBlockContent: bodySmall monospace text, padded 10dp across and 8dp down.
 */
private val codeBlock: @Composable (String) -> Unit = { text ->
    Text(text, Modifier.padding(horizontal = 10.dp, vertical = 8.dp), fontFamily = FontFamily.Monospace, style = MaterialTheme.typography.bodySmall)
}

/** A fenced code block: its text in monospace inside the block's surface. */
class CodeBlockContent(private val text: String, private val kind: Int) : m3.e_2 {
    override fun e(p1: Any?, p2: Any?): Any? {
        // Only the composer in p1 is used; p2 is not read here.
        run(codeBlock, text, p1)
        return Unit
    }
}

/**
 * Bundles the header's values so they pass through run as the single argument it takes.
 */
private class Header(val name: String, val time: String, val detail: String, val onTap: () -> Unit, val onLongPress: () -> Unit)

/**
 * combinedClickable comes before padding, so the padded area also takes taps and long presses;
 * spacedBy puts 6dp between the texts.
 */
@OptIn(ExperimentalFoundationApi::class)
private val header: @Composable (Header) -> Unit = { h ->
    Row(
        Modifier.combinedClickable(onLongClick = h.onLongPress, onClick = h.onTap).padding(horizontal = 10.dp, vertical = 4.dp),
        horizontalArrangement = Arrangement.spacedBy(6.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(h.name, fontWeight = FontWeight.SemiBold, style = MaterialTheme.typography.labelMedium)
        Text(h.time, style = MaterialTheme.typography.labelSmall, color = MaterialTheme.colorScheme.onSurfaceVariant)
        // An empty detail adds no third Text, so no extra 6dp gap appears after the time.
        if (h.detail.isNotEmpty()) Text(h.detail, style = MaterialTheme.typography.labelSmall, color = MaterialTheme.colorScheme.onSurfaceVariant)
    }
}

/** The message header's surface content: name, time and detail; tap and long press. */
class MessageHeaderContent(
    private val displayName: String,
    private val timeText: String,
    private val onTap: () -> Unit,
    private val onLongPress: () -> Unit,
    private val detail: String,
) : m3.e_2 {
    override fun e(p1: Any?, p2: Any?): Any? {
        // A new Header is made from the captured values on each call.
        run(header, Header(displayName, timeText, detail, onTap, onLongPress), p1)
        return Unit
    }
}

/** Text for the compiled-style composables: defaults bits 2 modifier, 8 color, 16 overflow, 32 maxLines, 64 softWrap. */
object ChatText {
    /**
     * Holds already resolved values so show can pass them to run as one argument.
     */
    private class Styled(val text: AnnotatedString, val modifier: Modifier, val style: TextStyle, val color: Color, val overflow: TextOverflow, val maxLines: Int, val softWrap: Boolean)

    private val styled: @Composable (Styled) -> Unit = { s ->
        Text(s.text, s.modifier, color = s.color, style = s.style, softWrap = s.softWrap, overflow = s.overflow, maxLines = s.maxLines)
    }

    private fun show(text: AnnotatedString, modifier: W.q?, style: Any?, color: Long, overflow: Int, maxLines: Int, softWrap: Boolean, composer: K.p_2, defaults: Int) {
        // Each value takes its default when its bit in defaults is set. For example, defaults 40
        // (8 and 32) with overflow 2, maxLines 3 and softWrap false gives Color.Unspecified,
        // Ellipsis, Int.MAX_VALUE lines and no soft wrap. A null modifier gives Modifier and a
        // null style TextStyle.Default. Overflow 0 gives Clip, and any value other than 0 or 2
        // gives Visible. maxLines of 0 or less means no limit. The colour long is taken as
        // Compose's packed colour value.
        val s = Styled(
            text,
            if ((defaults and 2) != 0 || modifier == null) Modifier else modifier,
            (ui.Real.of(style) as TextStyle?) ?: TextStyle.Default,
            if ((defaults and 8) != 0) Color.Unspecified else Color(color.toULong()),
            if ((defaults and 16) != 0 || overflow == 0) TextOverflow.Clip else if (overflow == 2) TextOverflow.Ellipsis else TextOverflow.Visible,
            if ((defaults and 32) != 0 || maxLines <= 0) Int.MAX_VALUE else maxLines,
            (defaults and 64) != 0 || softWrap,
        )
        run(styled, s, composer)
    }

    /**
     * Wraps the plain string in an AnnotatedString without spans and shares show with
     * AnnotatedText.
     */
    @JvmStatic
    fun StyledText(text: String, modifier: W.q?, style: D0.J_2?, color: Long, overflow: Int, maxLines: Int, softWrap: Boolean, composer: K.p_2, changed: Int, defaults: Int) =
        show(AnnotatedString(text), modifier, style, color, overflow, maxLines, softWrap, composer, defaults)

    /**
     * The text goes through ui.Real.of and must come back as an AnnotatedString, or the cast
     * fails.
     */
    @JvmStatic
    fun AnnotatedText(text: D0.f_2, modifier: W.q?, style: D0.J_2?, color: Long, overflow: Int, maxLines: Int, softWrap: Boolean, inlineContent: Map<*, *>?,
        composer: K.p_2, changed: Int, defaults: Int) =
        show(ui.Real.of(text) as AnnotatedString, modifier, style, color, overflow, maxLines, softWrap, composer, defaults)
}
