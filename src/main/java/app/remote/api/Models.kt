/*
 * Immutable data records for the account, messages, owned numbers and support chat.
 */
package app.remote.api

data class Account(val id: Int, val pagerId: String, val name: String, val role: String)

data class MessageItem(val id: Long, val sender: String, val phone: String, val body: String, val pending: Boolean)

data class OwnedNumber(
    @JvmField val code: String,
    val kind: String,
    @JvmField val label: String,
    @JvmField val active: Boolean,
)

data class SupportMessage(val id: Long, val fromAdmin: Boolean, val author: String, val body: String, val createdAt: String)
