// The body of an info card: icon, title and subtitle in a row; a tap runs onClick.
package app.chat.widgets

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.dp

/**
 * Bundles the four values so that body can be a one-argument composable lambda.
 */
private class Card(val icon: ImageVector, val onClick: () -> Unit, val title: String, val subtitle: String)

private val body: @Composable (Card) -> Unit = { c ->
    Row(Modifier.clickable(onClick = c.onClick).padding(horizontal = 14.dp, vertical = 12.dp), verticalAlignment = Alignment.CenterVertically) {
        // A null content description gives the icon no spoken label of its own. It is fixed at
        // 22.dp and tinted primary.
        Icon(c.icon, null, Modifier.size(22.dp), tint = MaterialTheme.colorScheme.primary)
        Column(Modifier.padding(start = 12.dp)) {
            Text(c.title, style = MaterialTheme.typography.titleSmall)
            Text(c.subtitle, style = MaterialTheme.typography.bodySmall, color = MaterialTheme.colorScheme.onSurfaceVariant)
        }
    }
}

/**
 * kind is accepted and ignored.
 */
class CardBody(private val icon: i0.f_2, private val onClick: () -> Unit, private val title: String, private val subtitle: String, private val kind: Int) : m3.e_2 {
    @Suppress("UNCHECKED_CAST")
    override fun e(p1: Any?, p2: Any?): Any? {
        // The icon goes through ui.Real.of and is cast to ImageVector, so a non-vector icon fails
        // here with ClassCastException. p1 must be a Composer, and p2's changed mask is not
        // forwarded; 0 is passed instead.
        ui.Real.apply(body, Card(ui.Real.of(icon) as ImageVector, onClick, title, subtitle), p1 as Composer, 0).let { }
        return Unit
    }
}
