/*
 * Sends the edited display name and code change to the server, replaces the current account with
 * the user object it returns and mirrors the saved name into preferences, reporting success or the
 * error message.
 */
package app.pager

import app.remote.api.Account
import org.json.JSONObject

/** Сохраняет правки профиля на сервере. */
internal suspend fun runProfileUpdate(
    viewModel: MainViewModel,
    displayName: String,
    currentCode: String,
    newCode: String
) {
    viewModel.isLoading.value = true
    viewModel.serverApi.updateProfile(displayName, currentCode, newCode)
        .onSuccess { json: JSONObject ->
            val user = json.getJSONObject("user")
            val id = user.optInt("id")
            val pagerId = user.optString("pager_id")
            val name = user.optString("name")
            val role = user.optString("role", "user")
            viewModel.setUser(Account(id = id, pagerId = pagerId, name = name, role = role))
            // The stored name comes from the server's reply, not from displayName, so preferences
            // keep whatever the server actually saved.
            val newName = viewModel.getUser()?.name ?: ""
            viewModel.prefs.preferences.edit().putString("name", newName).apply()
            viewModel.setInfo("Профиль сохранён.")
        }
        .onFailure { viewModel.setError(it.message) }
    viewModel.isLoading.value = false
}
