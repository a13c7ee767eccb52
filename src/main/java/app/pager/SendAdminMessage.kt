/*
 * Sends a support message. On success it shows a notice, reloads the chat and passes true to the
 * callback; otherwise it shows the error and passes false.
 */
package app.pager

import androidx.lifecycle.viewModelScope
import app.mailsettings.ValueUpdater
import kotlinx.coroutines.launch

internal suspend fun sendAdminMessage(
    viewModel: MainViewModel,
    message: String,
    callback: ValueUpdater,
) {
    viewModel.isLoading.value = true

    viewModel.serverApi.sendSupportMessage(message).fold(
        onSuccess = {
            viewModel.setInfo("Сообщение отправлено администрации.")
            viewModel.viewModelScope.launch {
                LoadChatMessages(viewModel)()
            }
            callback(true)
        },
        onFailure = {
            viewModel.setError(it.message)
            callback(false)
        })

    viewModel.isLoading.value = false
}
