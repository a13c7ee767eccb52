/*
 * A channel of message lists with an unlimited buffer, so sending never suspends.
 */
package state

import app.remote.api.MessageItem
import kotlinx.coroutines.channels.Channel

class MessageChannel : Channel<List<MessageItem>> by Channel(Channel.UNLIMITED)
