/*
 * Waits until a flow completes, then asks the view model to handle a back-press toggle and acts on
 * its answer: nothing, moving the task to the back, or a short toast. A cancellation during
 * collection returns without acting, and one raised while handling the answer is swallowed. The
 * class runs this on a flow it gets from its receiver.
 */
package app.chat

import kotlinx.coroutines.flow.Flow
import android.content.Context
import android.widget.Toast
import app.chat.ui.BackPressExit
import app.chat.ui.BackPressHandled
import app.chat.ui.BackPressHint
import app.chat.ui.SuspendJob
import app.chat2.ChatController
import java.util.concurrent.CancellationException
import net.meltador.android.MainActivity

internal suspend fun Flow<*>.statusToastCoroutine(
    activity: MainActivity,
    serviceId: String?,
    context: Context,
    basicInfo: String?,
    cloud: ChatController?,
) {
    try {
        // Values are discarded; this only suspends until the flow ends normally.
        collect { }
    } catch (ignored: CancellationException) {
        return
    }

    try {
        // Passes whether a service id is set, plus a callback that closes the cloud conversation
        // when a controller exists.
        when (
            activity.uiViewModel.onToggleRequested(serviceId != null) { cloud?.closeConversation() }
        ) {
            BackPressHandled -> Unit
            BackPressExit -> activity.moveTaskToBack(true)
            BackPressHint -> Toast.makeText(context, basicInfo, Toast.LENGTH_SHORT).show()
        }
    } catch (ignored: CancellationException) {
    }
}

class StatusToastCoroutine(
    private val activity: MainActivity,
    private val serviceId: String?,
    private val context: Context,
    private val basicInfo: String?,
    private val cloud: ChatController?,
    completion: kotlin.coroutines.Continuation<*>?,
) : SuspendJob() {
    override suspend fun run(receiver: Any?) = (ui.Real.of(receiver) as Flow<*>).statusToastCoroutine(activity, serviceId, context, basicInfo, cloud)
}
