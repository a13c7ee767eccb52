package app.pager

/**
 * Asks the server to mark every message read and, on success, republishes copies of the current
 * list. A failure is silently ignored.
 */
internal class MarkAllRead(private val vm: MainViewModel) {
    suspend operator fun invoke() {
        vm.serverApi.markAllRead().fold(
            onSuccess = { json ->
                val enriched = vm.getMessages().map { it.copy() }
                vm.messages.value = enriched
            },
            onFailure = {},
        )
    }
}
