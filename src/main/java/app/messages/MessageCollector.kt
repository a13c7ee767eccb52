/*
 * Collects the repository's messages into a new list through MessageListCollector, passing the
 * channel; invoke suspends while that collection runs.
 */
package app.messages

import common.MessageListCollector
import kotlinx.coroutines.CoroutineScope
import state.MessageChannel

class MessageCollector(
    private val repository: MessageRepository,
    private val channel: MessageChannel
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        val out = mutableListOf<Any>()
        repository.messages().collect(MessageListCollector(out, 7, channel))
    }
}
