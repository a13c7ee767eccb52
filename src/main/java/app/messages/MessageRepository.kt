/*
 * Contract for a source that streams the whole message list as successive list snapshots.
 */
package app.messages

import app.remote.api.MessageItem
import kotlinx.coroutines.flow.Flow

interface MessageRepository {
    fun messages(): Flow<List<MessageItem>>
}
