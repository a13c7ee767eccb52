package app.pager

import app.remote.api.Account
import formatting.PhoneFormatter

/**
 * Reissues the random number, stores the account and its pager id, then shows the new and old
 * numbers; the loading flag is cleared after either outcome.
 */
internal suspend fun runNumberReissue(viewModel: MainViewModel) {
    viewModel.isLoading.value = true

    viewModel.serverApi.reissueNumber().fold(
        onSuccess = { result ->
            val userJson = result.getJSONObject("user")
            val id = userJson.optInt("id")
            val pagerId = userJson.optString("pager_id")
            val name = userJson.optString("name")
            val role = userJson.optString("role", "user")

            viewModel.setUser(Account(id, pagerId, name, role))
            with(viewModel) {
                // Keeps the previously stored pager id if no user is set.
                prefs.setPagerId(getUser()?.pagerId ?: prefs.getPagerId())
                setInfo(
                    "Новый номер ${
                        PhoneFormatter.format(
                            result.optString("new")
                        )
                    }. Прежний ${
                        PhoneFormatter.format(
                            result.optString("old")
                        )
                    } выведен из обращения."
                )
                refresh()
            }
        },
        onFailure = {
            viewModel.setError(it.message)
        })

    viewModel.isLoading.value = false
}
