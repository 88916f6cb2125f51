// The reaction strip of UserRowLambda (kinds 0 and 1): a cell per quick reaction, then the add cell that opens the full picker.
package app.chat.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

class ReactionGridContent(
    private val compact: Boolean,
    private val quickReactions: List<*>,
    private val reactions: Map<*, *>,
    private val selfLogin: String,
    @Suppress("UNUSED_PARAMETER") store: ReactionStore,
    @Suppress("UNUSED_PARAMETER") index: EmojiIndex,
    private val onReact: m3.e_2,
    private val onDismiss: m3.a_2,
    private val addLabel: String,
    private val showPicker: K.b0_2<Any?>,
) : m3.c_2 {
    override fun g(p1: Any?): Any? {
        val scope = ui.Real.of(p1) as LazyListScope
        val pad = if (compact) 1.dp else 3.dp
        scope.items(quickReactions.filterIsInstance<String>()) { emoji ->
            val mine = (reactions[emoji] as? Collection<*>)?.contains(selfLogin) == true
            Text(emoji, Modifier.fillMaxWidth().clip(CircleShape)
                .background(if (mine) MaterialTheme.colorScheme.secondaryContainer else Color.Transparent)
                .clickable { onReact.e(emoji, !mine); onDismiss.a() }.padding(pad),
                style = if (compact) MaterialTheme.typography.bodyMedium else MaterialTheme.typography.titleLarge, textAlign = TextAlign.Center)
        }
        scope.item {
            Icon(Icons.Filled.Add, addLabel, Modifier.fillMaxWidth().clip(CircleShape).clickable { showPicker.value = true }.padding(pad),
                tint = MaterialTheme.colorScheme.onSurfaceVariant)
        }
        return Unit
    }
}
