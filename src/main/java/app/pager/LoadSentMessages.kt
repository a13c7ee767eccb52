/*
 * Loads up to 100 sent messages, parsed by NotificationHelper, or records the error instead. The
 * loading flag is cleared either way.
 */
package app.pager

import util.NotificationHelper

internal class LoadSentMessages(private val vm: MainViewModel) {
    suspend operator fun invoke() {
        vm.setLoading(true)
        val r = vm.serverApi.getSent(100)
        r.fold(
            onSuccess = { json ->
                vm.sentMessages.value = NotificationHelper.parseMessages(json.optJSONArray("messages"))
            },
            onFailure = { e -> vm.setError(e.message) },
        )
        vm.setLoading(false)
    }
}
