/*
 * Turns a JSON array of message objects into a list of MessageItem values.
 */
package util

import app.remote.api.MessageItem
import org.json.JSONArray

object NotificationHelper {
    /**
     * A null array gives an empty list, and a missing key gives the org.json default of 0, an
     * empty string or false.
     */
    fun parseMessages(array: JSONArray?): List<MessageItem> =
        if (array == null) emptyList() else List(array.length()) { i ->
            array.getJSONObject(i).let { o ->
                MessageItem(
                    id = o.optLong("id"),
                    sender = o.optString("sender"),
                    phone = o.optString("phone"),
                    body = o.optString("body"),
                    pending = o.optBoolean("pending"),
                )
            }
        }
}
