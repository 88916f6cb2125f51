package app.chat2

import app.chat.ChatStateLambda
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.transformLatest

@Suppress("RCA_MISMATCHED_BLOCKING_CALL")
class ObserveStateJob(private val viewModel: ChatController) {
    suspend operator fun invoke() {
        // distinctUntilChanged stops identical combinations from restarting the transformLatest
        // work, which cancels on each new value.
        val latest = combine(viewModel.activePeer, viewModel.inputText, viewModel.attachments, ItemsPlainTextContinuation(4, null))
            .distinctUntilChanged()
            .transformLatest(LatestTransform(null, viewModel, 1))
        val filtered = combine(latest, viewModel.filter, ChatStateLambda(viewModel, null, 1))
        // Nothing is collected until every source has emitted once.
        combine(filtered, viewModel.inputText, DraftPairTransform(3, null))
            .collect(ChatStateCollector(viewModel, 2))
    }
}
