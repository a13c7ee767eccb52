/*
 * Fetches the owned numbers and publishes the list, the reissue flag and the shop link to the view
 * model. Unlike the other loaders, it touches neither the loading flag nor the error message.
 */
package app.pager

import app.remote.api.OwnedNumber

internal class LoadNumbers(private val vm: MainViewModel) {
    suspend operator fun invoke() {
        val r = vm.serverApi.getNumbers()
        // A failed request is ignored; the numbers, reissue flag and shop link stay as they were.
        if (r.isSuccess) {
            val json = r.getOrThrow()
            val arr = json.optJSONArray("numbers")
            // Missing fields fall back to empty strings and false, and a missing "numbers" array
            // gives an empty list.
            val list = if (arr == null) emptyList() else List(arr.length()) { i ->
                arr.getJSONObject(i).let { o ->
                    OwnedNumber(
                        code = o.optString("code"),
                        kind = o.optString("kind"),
                        label = o.optString("label"),
                        active = o.optBoolean("active"),
                    )
                }
            }
            vm.numbers.value = list
            vm.canReissue.value = json.optBoolean("can_reiss")
            vm.shopUrl.value = json.optString("shop_url")
        }
    }
}
