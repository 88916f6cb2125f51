/*
 * Exposes Compose components to Java callers as static members of one holder object. MenuItem and
 * UserAvatar forward straight to showSurface and StatusBadge. The other public wrappers pass their
 * arguments, with the composer and changed flags, through ui.Real.apply to a private composable
 * lambda and discard its result with let. The wrappers share no state, and each call draws only
 * from its own arguments.
 */
package app.chat.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.chat2.CloudUser
import app.chat.ui.bubblePadding as profileAvatarSize

/** The shared components under the holder name the compiled Java menus call them by. */
object ChatComponents {
    @JvmStatic fun MenuItem(icon: i0.f_2, label: String, color: Long, enabled: Boolean, onClick: () -> Unit, composer: K.p_2, changed: Int, default: Int) =
        showSurface(icon, label, color, enabled, onClick, composer, changed, default)
    @JvmStatic fun UserAvatar(user: CloudUser, selected: Boolean, label: String, enabled: Boolean, size: Float, composer: K.p_2, changed: Int, default: Int) =
        StatusBadge(user, selected, label, enabled, size, composer, changed, default)

    /**
     * Exposes the imported bubblePadding value, aliased in this file as profileAvatarSize, as a
     * Java field.
     */
    @JvmField val bubblePadding: Float = profileAvatarSize

    /**
     * Strips only the surrounding whitespace, so a blank name becomes an empty string.
     */
    @JvmStatic fun formatName(name: String): String = name.trim()

    /**
     * Surrounds the content with 16 dp of horizontal and 6 dp of vertical outer padding, a medium
     * shape and the surfaceVariant colour. The inner Column adds 4 dp vertically and runs content
     * in its ColumnScope.
     */
    private val sectionCard: @Composable (@Composable ColumnScope.() -> Unit) -> Unit = { content ->
        Surface(Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 6.dp), shape = MaterialTheme.shapes.medium, color = MaterialTheme.colorScheme.surfaceVariant) {
            Column(Modifier.padding(vertical = 4.dp), content = content)
        }
    }

    /** A rounded card around a column of profile rows; content is a composable lambda of ColumnScope. */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun SectionCard(content: S.a_2, composer: K.p_2, changed: Int) =
        ui.Real.apply(sectionCard, content, composer, changed).let { }

    private val userSection: @Composable (CloudUser) -> Unit = { user ->
        Column(Modifier.padding(horizontal = 16.dp, vertical = 8.dp)) {
            Text("@" + user.login, style = MaterialTheme.typography.bodyMedium)
            // takeIf drops lastSeen while the user is online, so the relative time shows only for
            // an offline user with a known timestamp.
            user.lastSeen?.takeIf { !user.online }?.let {
                // getRelativeTimeSpanString measures the stamp against the current time, which
                // reads lastSeen as epoch milliseconds.
                Text(android.text.format.DateUtils.getRelativeTimeSpanString(it).toString(), style = MaterialTheme.typography.bodySmall, color = MaterialTheme.colorScheme.onSurfaceVariant)
            }
        }
    }

    /** The profile's facts: login and, while offline, when the user was last seen. */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun UserSection(user: CloudUser, composer: K.p_2, changed: Int) =
        ui.Real.apply(userSection, user, composer, changed).let { }

    private val profileActions: @Composable (MutableState<String>, (String) -> Unit, () -> Unit) -> Unit = { text, onSave, onDismiss ->
        Column(Modifier.padding(horizontal = 16.dp, vertical = 8.dp)) {
            // Each keystroke writes back into the caller's state, so the typed alias survives
            // recomposition and is what save reads.
            OutlinedTextField(text.value, { text.value = it }, Modifier.fillMaxWidth(), singleLine = true,
                label = { Text(stringResource(R.string.user_alias_label)) }, supportingText = { Text(stringResource(R.string.user_alias_hint)) })
            Row(Modifier.fillMaxWidth()) {
                TextButton(onClick = onDismiss) { Text(stringResource(android.R.string.cancel)) }
                // Save trims the text before handing it on, then dismisses. Cancel only dismisses
                // and leaves the text as typed.
                TextButton(onClick = { onSave(text.value.trim()); onDismiss() }) { Text(stringResource(android.R.string.ok)) }
            }
        }
    }

    /** The alias field of the profile sheet (labelled Alias, with its hint) with cancel and save; save hands the trimmed text on and closes. */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun ProfileActions(text: MutableState<String>, onSave: (String) -> Unit, onDismiss: () -> Unit, composer: K.p_2, changed: Int) =
        ui.Real.apply(profileActions, text, onSave, onDismiss, composer, changed).let { }
}
