/*
 * Asks for messages newer than a stored id, puts them in front of the view model's list, and moves
 * the stored id forward so the next poll asks only for later ones.
 */
package app.pager

import kotlinx.coroutines.delay
import util.NotificationHelper

// Polls the server for new messages every 5 seconds while the user is logged in.
internal suspend fun pollUnreadMessages(viewModel: MainViewModel) {
    delay(5000)

    while (viewModel.prefs.isLoggedIn()) {
        val prefs = viewModel.prefs
        val appPrefs = prefs.sharedPreferences
        // Defaults to 0 when nothing is stored yet.
        val lastId = appPrefs.getLong("last_id", 0)

        viewModel.serverApi.poll(lastId).onSuccess { json ->
            viewModel.supportUnread.value = json.optInt("support_unread")
            val incoming = NotificationHelper.parseMessages(json.optJSONArray("messages"))
            if (incoming.isNotEmpty()) {
                viewModel.messages.value = incoming + viewModel.getMessages()
                // Saves the largest id rather than the last one, so the cursor still moves forward
                // when ids arrive out of order. For example, ids 7, 9, 8 store 9.
                appPrefs.edit().putLong("last_id", incoming.maxOf { it.id }).apply()
                viewModel.setSelectedIndex(0)
                viewModel.lastMessageId.value = incoming.last().id
                viewModel.playFeedback()
            }
        }
        delay(5000)
    }
}
