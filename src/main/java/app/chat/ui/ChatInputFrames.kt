@file:JvmName("ChatInputFrames")

package app.chat.ui

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

/** The frame InputFieldContent draws around the P2P message field; [inner] is the text field itself. */
@Composable
fun ChatInputFrame(focused: Boolean, empty: Boolean, inner: Any?) {
    val colors = MaterialTheme.colorScheme
    Box(
        Modifier.border(1.dp, if (focused) colors.primary else colors.outline, RoundedCornerShape(20.dp))
            .padding(horizontal = 14.dp, vertical = 10.dp)
    ) {
        if (empty && !focused) Text(stringResource(R.string.p2p_message_hint), color = colors.onSurfaceVariant)
        @Suppress("UNCHECKED_CAST")
        (inner as Function2<Composer, Int, Unit>).invoke(currentComposer, 6)
    }
}
