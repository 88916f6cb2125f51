package app.chat2

import app.common.AppHelpers
import app.sync.conversationsFlow
import app.sync.failedOpsFlow
import app.sync.oldestPendingFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf

@Suppress("RCA_MISMATCHED_BLOCKING_CALL")
class RecorderStartJob(private val viewModel: ChatController) {
    suspend operator fun invoke() {
        // flatMapLatest drops the flows of the previous account as soon as accountFlow emits a new one.
        val roster = viewModel.accountFlow.flatMapLatest { s ->
            if (s == null) {
                flowOf(RosterSnapshot(emptyList<CloudUser>(), 0, emptyList<CloudFailedOperation>(), null))
            } else {
                val key = AppHelpers.buildSessionKey(s)
                val db = viewModel.database
                combine(db.conversationsFlow(key), db.pendingOpDao().countPendingOps(key), db.failedOpsFlow(key), db.oldestPendingFlow(key)) { rows, count, failed, oldest ->
                    CloudMappingJob(5, null).apply { `L$0` = rows; `I$0` = count; `L$1` = failed; `L$2` = oldest }.k(Unit) as RosterSnapshot
                }
            }
        }
        // One RosterEmission: the stored roster, the engine's live state, the local ui state, the session and the bot actions.
        combine(roster, viewModel.connectionState.state, viewModel.uiStateFlow, viewModel.accountFlow, viewModel.typing) { r, live, local, s, actions ->
            CloudBundleJob(null).apply { `L$0` = r; `L$1` = live; `L$2` = local; `L$3` = s; `L$4` = actions }.k(Unit) as RosterEmission
        }.collect(ChatStateCollector(viewModel, 1))
    }
}
