/*
 * Each class holds one composable's arguments, and its e calls that composable with p1 cast to
 * K.p_2 and again(changed). p2 is not read, and a p1 of any other type throws ClassCastException.
 */
package app.chat.ui

import app.chat.model.Category
import app.chat.model.Message
import app.chat2.CloudMessage

// Restart blocks of the composables in MessageComposables that take the composer themselves: each
// calls its function again with the captured arguments and the changed flags marked forced.

private fun again(changed: Int) = K.d_2.a0(changed or 1)

class MarkdownTextRecompose(
    private val text: String, private val isMine: Boolean, private val style: D0.J_2?, private val content: ((K.p_2, Int) -> Unit)?,
    private val changed: Int, private val defaults: Int,
) : m3.e_2 {
    // MarkdownText is the only target that also receives its defaults, which are passed on
    // unchanged rather than through again.
    override fun e(p1: Any?, p2: Any?): Any? = MarkdownText(text, isMine, style, content, p1 as K.p_2, again(changed), defaults)
}

class MarkdownListRecompose(
    private val changed: Int, private val kind: Int, private val onSelect: (String) -> Unit, private val items: List<*>, private val modifier: W.q,
) : m3.e_2 {
    /**
     * The constructor takes onSelect before items, while MarkdownList receives items first.
     */
    override fun e(p1: Any?, p2: Any?): Any? = MarkdownList(items, onSelect, modifier, p1 as K.p_2, again(changed))
}

class MessageFooterRecompose(
    private val message: CloudMessage, private val timeText: String, private val scheduled: Boolean, private val highlighted: Boolean,
    private val changed: Int,
) : m3.e_2 {
    override fun e(p1: Any?, p2: Any?): Any? = MessageFooter(message, timeText, scheduled, highlighted, p1 as K.p_2, again(changed))
}

class MessageHeaderRecompose(
    private val displayName: String, private val timeText: String, private val detail: String, private val onLongPress: () -> Unit,
    private val onTap: () -> Unit, private val changed: Int, private val kind: Int,
) : m3.e_2 {
    /**
     * The two callbacks keep their constructor order when passed on, onLongPress before onTap.
     */
    override fun e(p1: Any?, p2: Any?): Any? = MessageHeader(displayName, timeText, detail, onLongPress, onTap, p1 as K.p_2, again(changed))
}


class RecomposeWithTwoArgs(private val message: Message, private val modifier: W.q, private val changed: Int, private val kind: Int) : m3.e_2 {
    /**
     * The message and modifier reach MessageBubble as captured, so a rerun draws the bubble for
     * the same message.
     */
    override fun e(p1: Any?, p2: Any?): Any? = MessageBubble(message, modifier, p1 as K.p_2, again(changed))
}

class RecomposeWithFlag(private val category: Category, private val selected: Boolean, private val changed: Int, private val kind: Int) : m3.e_2 {
    override fun e(p1: Any?, p2: Any?): Any? = CategoryChip(category, selected, p1 as K.p_2, again(changed))
}

