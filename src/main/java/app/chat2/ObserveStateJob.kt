/*
 * Builds the chat screen's message list: account, active peer and page size pick a database
 * message flow, that list is merged with the outbox, then paired with the active peer and handed
 * to ChatStateCollector. A null account or peer yields an empty list.
 */
package app.chat2

import app.chat.ChatStateLambda
import app.common.AppHelpers
import app.sync.MessageEntity
import app.sync.messagesFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf

@Suppress("RCA_MISMATCHED_BLOCKING_CALL", "UNCHECKED_CAST")
class ObserveStateJob(private val viewModel: ChatController) {
    suspend operator fun invoke() {
        // distinctUntilChanged stops identical combinations from restarting the flatMapLatest
        // work, which cancels on each new value.
        val latest = combine(viewModel.accountFlow, viewModel.activePeer, viewModel.pageSizeFlow, DraftPairJob(4, null) as suspend (CloudSession?, String?, Int) -> Z2.p_2)
            .distinctUntilChanged()
            .flatMapLatest { t ->
                val s = t.d as CloudSession?
                val peer = t.e as String?
                if (s == null || peer == null) flowOf(emptyList()) else viewModel.database.messagesFlow(AppHelpers.buildSessionKey(s), peer, t.f as Int)
            }
        // Any change in either the stored messages or the outbox rebuilds the merged list through
        // ChatStateLambda.
        val filtered = combine(latest, viewModel.outboxFlow, ChatStateLambda(viewModel, null, 1) as suspend (List<MessageEntity>, Map<String, List<Any>>) -> List<CloudMessage>)
        // Combining activePeer again hands the collector the current peer together with each list.
        combine(filtered, viewModel.activePeer, ItemsTitleContinuation(3, null) as suspend (List<CloudMessage>, String?) -> Pair<List<CloudMessage>, String?>)
            .collect(ChatStateCollector(viewModel, 2))
    }
}
