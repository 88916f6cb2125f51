// The reactions popup EmojiPickerKt.reactionsPanel shows over a message: the quick reactions, the reactions so far
// with who gave them, and a button that opens the full picker (ReactionsContent, PanelTransitionEffect).
package app.chat.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.InteractionSource
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.flow.filterIsInstance

/** The popup's content (kind 1); [source] is the add button's interaction source, watched by PanelTransitionEffect. */
class ReactionsContent(
    private val pickerVisible: Boolean,
    private val source: Any?,
    private val quickReactions: List<*>,
    private val reactions: Map<*, *>,
    private val selfLogin: String,
    @Suppress("UNUSED_PARAMETER") store: ReactionStore,
    @Suppress("UNUSED_PARAMETER") index: EmojiIndex,
    private val onReact: m3.e_2,
    private val onDismiss: m3.a_2,
    private val addLabel: String,
    private val showPicker: Any?,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : Function2<Any?, Any?, Any?> {
    private val body: @Composable () -> Unit = { ReactionsPopup() }

    /**
     * The composer may arrive wrapped: a K.p_2 is unwrapped through real, and anything else is
     * cast to Composer. changed must be an Int or the cast throws.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Any?, changed: Any?): Any? {
        (body as Function2<Composer, Int, Unit>).invoke((composer as? K.p_2)?.real ?: composer as Composer, changed as Int)
        return Unit
    }

    /** Reacting with an emoji the own login already gave takes it back; either way the popup closes. */
    private fun react(emoji: String) {
        val users = reactions[emoji]
        // The flag is true when adding. If reactions holds a collection for this emoji that
        // contains selfLogin, the flag is false and the reaction is withdrawn. A missing entry or
        // a value that is not a collection counts as not given.
        onReact.e(emoji, !(users is Collection<*> && selfLogin in users))
        // onDismiss runs after onReact, so every tap on a quick reaction closes the popup, whether
        // it added or withdrew.
        onDismiss.a()
    }

    @Composable
    private fun ReactionsPopup() {
        val colors = MaterialTheme.colorScheme
        // The shadow is 0.dp while the full picker is visible and 6.dp otherwise.
        Surface(shape = RoundedCornerShape(20.dp), tonalElevation = 3.dp, shadowElevation = if (pickerVisible) 0.dp else 6.dp) {
            Column(Modifier.padding(8.dp), verticalArrangement = Arrangement.spacedBy(6.dp)) {
                Row(verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.spacedBy(4.dp)) {
                    // Entries of quickReactions that are not strings are skipped.
                    for (emoji in quickReactions.filterIsInstance<String>()) {
                        // == true turns a missing or non-collection entry into false, so only the
                        // own reactions get the secondaryContainer circle.
                        val mine = (reactions[emoji] as? Collection<*>)?.contains(selfLogin) == true
                        Text(emoji, style = MaterialTheme.typography.titleLarge,
                            modifier = Modifier.clip(CircleShape)
                                .background(if (mine) colors.secondaryContainer else Color.Transparent)
                                .clickable { react(emoji) }.padding(6.dp))
                    }
                    // The add button clicks through the shared source with no indication, so
                    // PanelTransitionEffect sees its presses. source must be a
                    // MutableInteractionSource and showPicker a MutableState of Boolean, or the
                    // casts throw.
                    Icon(Icons.Filled.Add, addLabel, tint = colors.onSurfaceVariant,
                        modifier = Modifier.clip(CircleShape).clickable(source as MutableInteractionSource, null) {
                            @Suppress("UNCHECKED_CAST")
                            (showPicker as MutableState<Boolean>).value = true
                        }.padding(6.dp))
                }
                for ((emoji, users) in reactions) {
                    // A value that is not a collection skips the entry, and an empty one yields an
                    // empty string that the next line skips. For example, an emoji with the logins
                    // a and b shows as that emoji followed by "a, b".
                    val who = (users as? Collection<*>)?.joinToString(", ") ?: continue
                    if (who.isEmpty()) continue
                    Text("$emoji $who", style = MaterialTheme.typography.bodySmall, color = colors.onSurfaceVariant,
                        modifier = Modifier.padding(horizontal = 6.dp))
                }
            }
        }
    }
}

/** While the popup shows: a press on its add button closes the message's other picker, as the full picker opens. */
class PanelTransitionEffect(
    private val source: Any?,
    private val onDismissPicker: State<*>,
    @Suppress("UNUSED_PARAMETER") showPicker: Any?,
    @Suppress("UNUSED_PARAMETER") onDismiss: State<*>,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
) : SuspendJob() {
    /**
     * Collects for as long as the job runs and reacts only to Press, not to release or cancel. It
     * reads onDismissPicker again on each press, so the latest callback is the one called; a value
     * that is not a Function0 does nothing.
     */
    override suspend fun run(receiver: Any?) {
        (source as InteractionSource).interactions.filterIsInstance<PressInteraction.Press>().collect {
            (onDismissPicker.value as? Function0<*>)?.invoke()
        }
    }
}
