package app.pager

import app.remote.api.SupportMessage

internal class LoadChatMessages(private val vm: MainViewModel) {
    suspend operator fun invoke() {
        vm.setLoading(true)
        val r = vm.serverApi.getSupport()
        // On success the support messages are replaced and the unread count reset to 0. A missing
        // "messages" array gives an empty list. Failure leaves both unchanged.
        r.fold(
            onSuccess = { json ->
                val arr = json.optJSONArray("messages")
                vm.supportMessages.value = if (arr == null) emptyList() else List(arr.length()) { i ->
                    arr.getJSONObject(i).let { o ->
                        SupportMessage(
                            id = o.optLong("id"),
                            fromAdmin = o.optBoolean("from_admin"),
                            author = o.optString("author"),
                            body = o.optString("body"),
                            createdAt = o.optString("stamp"),
                        )
                    }
                }
                vm.supportUnread.value = 0
            },
            onFailure = { e -> vm.setError(e.message) },
        )
        vm.setLoading(false)
    }
}
