/*
 * Lets a flow retry callback pass the cause and attempt to ChatRepository.shouldRetry. The
 * collector is ignored.
 */
package app.sync

import kotlinx.coroutines.flow.FlowCollector

class RetryWithBackoff(
  val repository: ChatRepository,
  val accountKey: String
) {
  suspend operator fun invoke(collector: FlowCollector<*>, cause: Throwable, attempt: Long): Any? =
    ChatRepository.shouldRetry(repository, accountKey, cause, attempt)
}
