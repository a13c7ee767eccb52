/*
 * Deletes a message on the server and, on success, drops it from the local sent or inbox list and
 * posts an info notice; a failure becomes the error message instead.
 */
package app.pager

internal suspend fun runMessageDelete(viewModel: MainViewModel, messageId: Long, folder: String) {
    viewModel.serverApi.deleteMessage(messageId, folder)
        .onSuccess {
            if (folder == "sent") {
                viewModel.sentMessages.value = viewModel.sentMessages.value.filterNot { it.id == messageId }
            } else {
                // The index is taken before filtering so the selection can follow the same
                // message: ids [10,20,30] with index 2 and 20 deleted gives index 1, still on 30;
                // index 0 never goes negative.
                val previousIndex = viewModel.getMessages().indexOfFirst { it.id == messageId }
                viewModel.messages.value = viewModel.getMessages().filterNot { it.id == messageId }
                if (previousIndex >= 0 && previousIndex <= viewModel.getSelectedIndex() && viewModel.getSelectedIndex() > 0) {
                    viewModel.setSelectedIndex(viewModel.getSelectedIndex() - 1)
                }
            }
            viewModel.setInfo("Сообщение удалено.")
        }
        .onFailure { viewModel.setError(it.message) }
}
