// Content blocks the compiled composables in MessageComposables.kt hand to material components, under the names they use.
package app.chat.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import app.chat.R
import app.chat.TransferFailed
import app.chat.TransferProgress
import app.chat.TransferState
import app.chat.model.Category
import app.chat.model.Suggestion
import app.chat2.CloudBotAction
import app.chat2.CloudMessage
import app.chat2.MessageStatus

@Suppress("UNCHECKED_CAST")
private fun slot(content: @Composable () -> Unit) =
    m3.e_2 { c, changed -> ui.Real.apply(content, c as Composer, changed as Int).let { }; Unit }

@Suppress("UNCHECKED_CAST")
private fun columnSlot(content: @Composable ColumnScope.() -> Unit) =
    m3.f_2 { scope, c, changed -> ui.Real.apply(content, ui.Real.of(scope), c as Composer, changed as Int).let { }; Unit }

/** Label and icon of a menu entry (TextContent kind 0 draws text, other kinds an icon, both in the tint). */
typealias TintedSlot = TextContent

/**
 * The bubble's menu (DropdownMenuContent, in its argument order). Its presets hand onReact a reminder time (a Long) and
 * onSelect whether to delete for everyone (a Boolean), whatever the Kotlin types say.
 */
@Suppress("UNCHECKED_CAST")
fun BubbleContent(
    onDismiss: () -> Unit, onReact: (String) -> Unit, onEdit: () -> Unit, onDelete: () -> Unit, showMenu: K.b0_2<*>, message: CloudMessage,
    onForward: () -> Unit, showOptions: Boolean, onCopy: () -> Unit, onReply: () -> Unit, index: Int, onSelect: (String) -> Unit,
    highlighted: Boolean, timestamp: Long, senderName: String,
) = DropdownMenuContent(
    m3.a_2 { onDismiss() }, m3.c_2 { (onReact as (Any?) -> Unit)(it) }, m3.a_2 { onEdit() }, m3.a_2 { onDelete() }, showMenu, message,
    m3.a_2 { onForward() }, showOptions, m3.a_2 { onCopy() }, m3.a_2 { onReply() }, index, m3.c_2 { (onSelect as (Any?) -> Unit)(it) },
    highlighted, timestamp, senderName,
)

/** The bot buttons of a message (EditorToolbarContent variant 0); a tap hands on the button (MultiActionCallback kind 0 takes the CloudBotAction). */
@Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
fun MarkdownListItems(items: List<*>, kind: Int, onSelect: (String) -> Unit) =
    EditorToolbarContent(0, items, m3.c_2 { (onSelect as (Any?) -> Unit)(it as CloudBotAction) }, true)

/** Delivery mark of a bubble footer: deliverySymbol in [color], or in [tint] when one is given. */
object StatusIcons {
    @Suppress("UNUSED_PARAMETER")
    @JvmStatic
    fun StatusIcon(status: MessageStatus, color: Long, modifier: W.q?, tint: d0.s_2?, composer: K.p_2, changed: Int, defaults: Int) =
        H.T2_2.b(deliverySymbol(status), modifier ?: W.n_2.a, tint?.a ?: color, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
            composer, 0, 0, 131064)
}

object ContentSlots {
    /** Body of the plain bubble (MessageBubble(Message)): it takes nothing from the message, so it is empty. */
    @JvmField val bubbleBody = S.a_2(0, slot {}, false)
}

/** One slash-command suggestion: "/name args" and its help line; a tap picks it. */
@Suppress("UNUSED_PARAMETER")
fun SuggestionContent(suggestion: Suggestion, kind: Int, onSelect: (Suggestion) -> Unit) = slot {
    Column(Modifier.fillMaxWidth().clickable { onSelect(suggestion) }.padding(horizontal = 12.dp, vertical = 8.dp)) {
        Text("/${suggestion.name} ${suggestion.args}".trimEnd(), style = MaterialTheme.typography.bodyMedium)
        if (suggestion.help != 0) Text(stringResource(suggestion.help), style = MaterialTheme.typography.bodySmall)
    }
}

fun CategoryLabel(category: Category, color: Long) = columnSlot {
    Text(category, Modifier.padding(horizontal = 12.dp, vertical = 6.dp), color = Color(color.toULong()), style = MaterialTheme.typography.labelLarge)
}

/** The options sheet: heading, subtitle and one radio row per option. */
fun OptionSheetContent(options: List<String>, selected: String, title: String, subtitle: String, onSelect: (String) -> Unit) = columnSlot {
    Text(title, Modifier.padding(horizontal = 16.dp), style = MaterialTheme.typography.titleMedium)
    Text(subtitle, Modifier.padding(horizontal = 16.dp, vertical = 4.dp), style = MaterialTheme.typography.bodySmall)
    for (option in options) {
        Row(Modifier.fillMaxWidth().clickable { onSelect(option) }.padding(horizontal = 8.dp), verticalAlignment = Alignment.CenterVertically) {
            RadioButton(option == selected, { onSelect(option) })
            Text(option)
        }
    }
}

/** Text followed by [content] (the compiled caller's trailing slot). */
@Suppress("UNUSED_PARAMETER")
fun ChatText.AnnotatedTextWithContent(
    text: D0.f_2, style: D0.J_2?, softWrap: Boolean, modifier: W.q?, content: (K.p_2, Int) -> Unit, composer: K.p_2, changed: Int, defaults: Int,
) = slot {
    Column {
        Text(ui.Real.of(text) as AnnotatedString, style = (ui.Real.of(style) as TextStyle?) ?: TextStyle.Default)
        content(K.p_2.wrap(currentComposer) as K.p_2, 0)
    }
}.e(composer, 0)

/** Actions of the update card: download progress or the install action (with the failure shown), and close. */
@Composable
fun updateActions(onInstall: () -> Unit, status: TransferState?, onDismiss: () -> Unit) {
    if (status is TransferProgress) {
        Text(if (status.total > 0) "${status.done * 100 / status.total}%" else "…")
    } else {
        // In the card's own content colour: the button's default (primary) does not show on the card.
        TextButton(onInstall, colors = androidx.compose.material3.ButtonDefaults.textButtonColors(contentColor = androidx.compose.material3.LocalContentColor.current)) { Text(stringResource(if (status is TransferFailed) R.string.update_save_failed else R.string.update_available)) }
    }
    IconButton(onDismiss) { Icon(Icons.Filled.Close, stringResource(R.string.update_panel_close)) }
}
