/*
 * Sends an activation code to the server, rebuilds the current account from the returned user
 * object, saves its pager id, posts a notice and starts a reload of the numbers, while the loading
 * flag stays raised around the request.
 */
package app.pager

import app.remote.api.Account
import formatting.PhoneFormatter
import org.json.JSONObject

/** Активирует номер на сервере и сохраняет назначенный pager_id. */
internal suspend fun runNumberActivation(viewModel: MainViewModel, code: String) {
    viewModel.isLoading.value = true
    viewModel.serverApi.activateNumber(code)
        .onSuccess { json: JSONObject ->
            val user = json.getJSONObject("user")
            val id = user.optInt("id")
            val pagerId = user.optString("pager_id")
            val name = user.optString("name")
            // A missing role falls back to user; id and strings fall back to optInt/optString
            // defaults.
            val role = user.optString("role", "user")
            viewModel.setUser(Account(id = id, pagerId = pagerId, name = name, role = role))
            val nextPager = viewModel.getUser()?.pagerId ?: viewModel.prefs.savedPhone()
            viewModel.prefs.savePagerId(nextPager)
            viewModel.setInfo("Активен номер ${PhoneFormatter.format(viewModel.prefs.savedPhone())}.")
            // refresh only launches the numbers load in the view model scope, so the flag below
            // drops before that load ends.
            viewModel.refresh()
        }
        .onFailure { viewModel.setError(it.message) }
    viewModel.isLoading.value = false
}
