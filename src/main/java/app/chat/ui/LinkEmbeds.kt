/*
 * embedCard draws a full-width outlined card whose click runs onClick. Inside, a padded column
 * shows at most two text lines, each switched on by its own flag, so both flags off leave an empty
 * card.
 */
package app.chat.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedCard
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.chat.model.EmbedInfo

/** Link embeds: a card with the title (or the link) and a second line, opening the link on a click (p7..p14: values its one caller leaves to their defaults). */
object LinkEmbeds {
    @JvmStatic @Composable
    fun embedCard(
        info: EmbedInfo, url: String, modifier: Any? = null, title: String?, subtitle: String?, showTitle: Boolean, showSubtitle: Boolean,
        @Suppress("UNUSED_PARAMETER") p7: Any? = null, @Suppress("UNUSED_PARAMETER") p8: Any? = null, @Suppress("UNUSED_PARAMETER") p9: Any? = null,
        @Suppress("UNUSED_PARAMETER") p10: Boolean = false, @Suppress("UNUSED_PARAMETER") p11: Boolean = false, @Suppress("UNUSED_PARAMETER") p12: Any? = null,
        @Suppress("UNUSED_PARAMETER") p13: Any? = null, @Suppress("UNUSED_PARAMETER") p14: Any? = null, onClick: Function0<*>,
    ) {
        // modifier is untyped, so anything that is not a Modifier, null included, falls back to
        // the bare Modifier before fillMaxWidth and clickable are added.
        OutlinedCard(((modifier as? Modifier) ?: Modifier).fillMaxWidth().clickable { onClick() }) {
            Column(Modifier.padding(12.dp)) {
                // The title falls back to info.title, then to url, so with showTitle on a line
                // always appears; with title and info.title both null, the url itself is shown,
                // ellipsised after two lines.
                if (showTitle) Text(title ?: info.title ?: url, style = MaterialTheme.typography.titleSmall, maxLines = 2, overflow = TextOverflow.Ellipsis)
                // Needs both the flag and a non-empty subtitle; an empty string hides the line
                // just as null does.
                if (showSubtitle && !subtitle.isNullOrEmpty()) Text(subtitle, style = MaterialTheme.typography.bodySmall, maxLines = 3, overflow = TextOverflow.Ellipsis)
            }
        }
    }
}
