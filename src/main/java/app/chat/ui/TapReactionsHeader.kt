// The actions of the conversation's top bar (UserRowLambda's header, MessageComposables.ChatHeader): call the peer, attach a file.
package app.chat.ui

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.AttachFile
import androidx.compose.material.icons.filled.Call
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.foundation.layout.RowScope
import androidx.compose.ui.res.stringResource
import app.chat.R
import app.chat.SettingsStore
import app.chat2.ChatController
import app.chat2.CloudUser
import kotlinx.coroutines.CoroutineScope

class TapReactionsHeader(
    private val isSelf: Boolean,
    private val user: CloudUser,
    @Suppress("UNUSED_PARAMETER") highlightIndex: K.b0_2<*>,
    private val onAttach: m3.a_2,
    @Suppress("UNUSED_PARAMETER") showMenu: K.b0_2<*>,
    @Suppress("UNUSED_PARAMETER") showAddContact: K.b0_2<*>,
    @Suppress("UNUSED_PARAMETER") settings: SettingsStore,
    @Suppress("UNUSED_PARAMETER") fontScale: K.b0_2<*>,
    @Suppress("UNUSED_PARAMETER") scope: CoroutineScope,
    private val controller: ChatController,
) : Function3<Any?, Any?, Any?, Any?> {
    private val body: @Composable RowScope.() -> Unit = { Actions() }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        (body as Function3<Any?, Composer, Int, Unit>).invoke(ui.Real.of(scope), (composer as? K.p_2)?.real ?: composer as Composer, changed as Int)
        return Unit
    }

    @Composable
    private fun Actions() {
        if (!isSelf && user.callable) IconButton({ controller.startCall(user.login) }) { Icon(Icons.Filled.Call, null) }
        IconButton({ onAttach.a() }) { Icon(Icons.Filled.AttachFile, stringResource(R.string.attach_file)) }
    }
}
