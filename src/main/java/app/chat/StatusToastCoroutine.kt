package app.chat

import kotlinx.coroutines.flow.Flow
import android.content.Context
import android.widget.Toast
import app.chat.ui.ToggleMoveToBack
import app.chat.ui.ToggleNoAction
import app.chat.ui.ToggleShowToast
import app.chat2.ChatController
import java.util.concurrent.CancellationException
import net.meltador.android.MainActivity

internal suspend fun Flow<*>.statusToastCoroutine(
    activity: MainActivity,
    serviceId: String?,
    context: Context,
    basicInfo: String?,
    cloud: ChatController,
) {
    try {
        // Suspends until the flow completes; if cancelled while waiting, the toggle is never
        // attempted.
        collect { }
    } catch (ignored: CancellationException) {
        return
    }

    // Toggling is requested whenever a serviceId is present; cancellation during the request is
    // swallowed.
    try {
        when (
            activity.uiViewModel.onToggleRequested(
                requested = serviceId != null,
                sendScaledPasswordOnly = { localEndpoint ->
                    cloud.sendScaledPasswordOnly(localEndpoint = localEndpoint)
                },
            )
        ) {
            ToggleNoAction -> Unit
            ToggleMoveToBack -> activity.moveTaskToBack(true)
            // basicInfo may be null.
            ToggleShowToast -> Toast.makeText(context, basicInfo, Toast.LENGTH_SHORT).show()
        }
    } catch (ignored: CancellationException) {
    }
}
