/*
 * Refreshes the inbox, then the account. It loads up to 100 inbox messages, fetches the current
 * user and support unread count, and finally calls refresh. The user request still runs when the
 * inbox request fails.
 */
package app.pager

import app.remote.api.Account
import util.NotificationHelper

internal class RefreshUser(private val vm: MainViewModel) {
    suspend operator fun invoke() {
        vm.setLoading(true)
        val r = vm.serverApi.getInbox(100)
        r.fold(
            onSuccess = { json ->
                vm.messages.value = NotificationHelper.parseMessages(json.optJSONArray("messages"))
                vm.prefs.sharedPreferences.edit()
                    .putLong("last_id", vm.getMessages().maxOfOrNull { it.id } ?: 0L)
                    .apply()
                vm.setSelectedIndex(0)
                vm.setError(null)
            },
            onFailure = { e -> vm.setError(e.message) },
        )

        val u = vm.serverApi.getCurrentUser()
        if (u.isSuccess) {
            val json = u.getOrThrow()
            // getJSONObject throws if the response has no "user" object.
            val userJson = json.getJSONObject("user")
            vm.setUser(
                Account(
                    id = userJson.optInt("id"),
                    pagerId = userJson.optString("pager_id"),
                    name = userJson.optString("name"),
                    role = userJson.optString("role", "user"),
                ),
            )
            // The previously stored pager id is kept when getUser returns null.
            vm.prefs.setPagerId(vm.getUser()?.pagerId ?: vm.prefs.getPagerId())
            vm.supportUnread.value = json.optInt("support_unread")
        }
        vm.refresh()
        vm.isLoading.value = false
    }
}
