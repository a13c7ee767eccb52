package app.pager

import app.remote.api.MessageItem

/**
 * Sends the id of one message, as a string, to be marked read. On success only that entry is
 * replaced by a copy, and failures are ignored.
 */
internal class MarkRead(private val vm: MainViewModel, private val item: MessageItem) {
    suspend operator fun invoke() {
        val id = item.id
        vm.serverApi.markRead(listOf(id.toString())).fold(
            onSuccess = { json ->
                val updated = vm.getMessages().map {
                    if (it.id == id) it.copy() else it
                }
                vm.messages.value = updated
            },
            onFailure = {},
        )
    }
}
