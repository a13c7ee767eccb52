/*
 * Thin wrapper over one private SharedPreferences file named pager, giving typed access to the
 * server, token and pager id keys.
 */
package app.prefs

import android.content.Context
import android.content.SharedPreferences

/** The program's settings and session: server address, token, pager number and flags. */
class PrefsStore(context: Context) {
    val sharedPreferences: SharedPreferences = context.getSharedPreferences("pager", Context.MODE_PRIVATE)
    val preferences: SharedPreferences get() = sharedPreferences

    /**
     * A missing server key reads as an empty string, never null.
     */
    fun baseUrl(): String = sharedPreferences.getString("server", "").orEmpty()

    /**
     * The user counts as logged in only when a token is stored and is not empty.
     */
    fun isLoggedIn(): Boolean = !sharedPreferences.getString("token", null).isNullOrEmpty()

    fun getPagerId(): String = sharedPreferences.getString("pager_id", "").orEmpty()

    fun setPagerId(value: String) = sharedPreferences.edit().putString("pager_id", value).apply()

    /**
     * savePagerId and savedPhone are aliases that read and write the same pager_id key.
     */
    fun savePagerId(value: String) = setPagerId(value)

    fun savedPhone(): String = getPagerId()
}
