package app.chat2

import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.transformLatest

@Suppress("RCA_MISMATCHED_BLOCKING_CALL")
class RecorderStartJob(private val viewModel: ChatController) {
    suspend operator fun invoke() {
        // transformLatest cancels the work started for the previous peer as soon as activePeer
        // emits a new one.
        val latestPeerState = viewModel.activePeer.transformLatest(LatestTransform(null, viewModel, 0))
        combine(
            latestPeerState,
            viewModel.session.status,
            viewModel.uiState,
            viewModel.activePeer,
            viewModel.connectionState,
            StartStateTransform(null)
        ).collect(ChatStateCollector(viewModel, 1))
    }
}
