/*
 * Sends a code to the normalized number, then shows the recipient's name or the error, and tells
 * the callback whether the send worked.
 */
package app.pager

import app.mailsettings.InputChangeHandler
import formatting.PhoneFormatter

internal suspend fun runMessageSend(
    viewModel: MainViewModel,
    number: String,
    code: String,
    callback: InputChangeHandler,
) {
    viewModel.isLoading.value = true

    val formattedNumber = PhoneFormatter.normalize(number)
    viewModel.serverApi.sendMessage(formattedNumber, code).fold(
        onSuccess = { json ->
            viewModel.setInfo("Передано абоненту ${json.optString("to_name")}.")
            callback(true)
        },
        onFailure = { error ->
            viewModel.setError(error.message)
            callback(false)
        }
    )

    // Runs after either fold branch, so the loading flag is cleared whether the send succeeds or
    // fails.
    viewModel.isLoading.value = false
}
