package common

import app.remote.api.MessageItem
import kotlinx.coroutines.flow.FlowCollector
import state.MessageChannel

/** Adds each emitted list to out and sends it on to the channel. */
class MessageListCollector(
    private val out: MutableList<Any>,
    private val mode: Int,
    private val channel: MessageChannel,
) : FlowCollector<List<MessageItem>> {
    override suspend fun emit(value: List<MessageItem>) {
        out.add(value)
        channel.send(value)
    }
}
