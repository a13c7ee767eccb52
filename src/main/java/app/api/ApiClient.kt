/*
 * Holds two untyped fields that one of three constructors fills for different jobs: a PrefsStore
 * with a configured OkHttpClient for the HTTP API, a View with a lazily fetched
 * InputMethodManager, or nothing, for collecting emoji spans as an EmojiProcessCallback. Each
 * endpoint method builds a path and a string-only parameter map, then sendRequest or
 * performRequest runs a PostRequest or GetRequest block with this client on Dispatchers.IO.
 * callApi takes the client and an OkHttp Request, executes one call synchronously and turns the
 * reply into a Result. The typed accessors cast the fields, so each one works only with the
 * constructor that filled it. dispatchNodeCallbacks is a separate recursive walk over a LayoutNode
 * tree and uses neither field.
 */
package app.api

import K.MutableVector
import U.n_2
import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.text.Spanned
import android.view.View
import android.view.inputmethod.InputMethodManager
import app.prefs.PrefsStore
import app.remote.api.ApiException
import app.remote.api.GetRequest
import app.remote.api.MarkReadRequest
import app.remote.api.PostRequest
import f1.EmojiProcessCallback
import f1.TypefaceEmojiRasterizer
import f1.TypefaceEmojiSpan
import f1.UnprecomputeTextOnModificationSpannable
import java.io.IOException
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient
import okhttp3.Request
import org.json.JSONObject
import s0.DelegatingNode
import s0.LayoutNode
import s0.f
import s0.p_2

/**
 * The meaning of primary and secondary depends on the constructor used, and the accessors below
 * cast them without checks.
 */
class ApiClient(@JvmField var primary: Any?, @JvmField var secondary: Any?) :
    EmojiProcessCallback<UnprecomputeTextOnModificationSpannable?> {

    /**
     * Builds the OkHttpClient once per instance: 12 s to connect, 25 s to read and 20 s to write,
     * and it retries a failed connection.
     */
    constructor(prefs: PrefsStore) : this(prefs, null) {
        val builder = OkHttpClient.Builder()
        val unit = TimeUnit.SECONDS
        builder.connectTimeout(12L, unit)
        builder.readTimeout(25L, unit)
        builder.writeTimeout(20L, unit)
        builder.retryOnConnectionFailure(true)
        secondary = builder.build()
    }

    /**
     * The InputMethodManager is looked up from the view's context on first access only, so
     * building the object does no system-service lookup.
     */
    constructor(view: View) : this(view, null) {
        secondary = lazy {
            view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        }
    }

    constructor() : this(null, null)

    /**
     * Throws ClassCastException unless the PrefsStore constructor was used.
     */
    private val prefs: PrefsStore
        get() = primary as PrefsStore

    private val client: OkHttpClient
        get() = secondary as OkHttpClient

    /**
     * Also forces the lazy lookup, so it works only for instances built from a View.
     */
    val inputMethodManager: InputMethodManager
        get() = (secondary as Lazy<*>).value as InputMethodManager

    /**
     * Stays null when no emoji reached handleEmoji, so callers get null rather than an unchanged
     * copy of the text.
     */
    override fun getResult(): UnprecomputeTextOnModificationSpannable? =
        primary as UnprecomputeTextOnModificationSpannable?

    override fun handleEmoji(row: CharSequence, beginInclusive: Int, endExclusive: Int, span: TypefaceEmojiRasterizer): Boolean {
        // When bit 4 of span.c is set, no span is added, but true is still returned so processing
        // goes on.
        if ((span.c and 4) > 0) return true
        // The wrapper is created lazily on the first emoji, so text without emoji never gets
        // wrapped.
        if (primary == null) {
            // A Spannable row is wrapped as is, so spans land on the caller's text; any other
            // CharSequence is copied first.
            primary = UnprecomputeTextOnModificationSpannable(if (row is Spannable) row else SpannableString(row))
        }
        // The span is exclusive at both ends, so text typed at either edge does not extend it.
        val emojiSpan = TypefaceEmojiSpan(span)
        (primary as UnprecomputeTextOnModificationSpannable).setSpan(emojiSpan, beginInclusive, endExclusive, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        // Always returns true, so every emoji in the row is offered to this callback.
        return true
    }

    /**
     * The default baseUrl is read from prefs only when the caller omits it, and that read needs
     * the PrefsStore constructor.
     */
    suspend fun sendRequest(path: String, params: Map<String, String>, baseUrl: String = prefs.baseUrl(), authenticated: Boolean = true): Result<JSONObject> =
        withContext(Dispatchers.IO, PostRequest(baseUrl, path, params, this, authenticated))

    suspend fun performRequest(path: String, params: Map<String, String> = emptyMap(), baseUrl: String = prefs.baseUrl(), authenticated: Boolean = true): Result<JSONObject> =
        withContext(Dispatchers.IO, GetRequest(baseUrl, path, params, this, authenticated))

    /**
     * Login and register send authenticated = false, because no session exists yet.
     */
    suspend fun login(login: String, password: String, device: String) = sendRequest("/api/v1/login", mapOf("cred" to login, "pass" to password, "device" to device), authenticated = false)
    suspend fun register(login: String, password: String, device: String) = sendRequest("/api/v1/register", mapOf("name" to login, "pass" to password, "device" to device), authenticated = false)
    suspend fun logout() = sendRequest("/api/v1/logout", emptyMap())
    suspend fun markAllRead() = markRead(emptyList())
    suspend fun getCurrentUser() = performRequest("/api/v1/me")
    /**
     * Every parameter is a string, so afterId 42 goes out as "42".
     */
    suspend fun poll(afterId: Long): Result<JSONObject> = performRequest("/api/v1/poll", mapOf("after" to afterId.toString()))
    suspend fun getNumbers(): Result<JSONObject> = performRequest("/api/v1/numbers")
    suspend fun activateNumber(code: String) = sendRequest("/api/v1/numbers/activate", mapOf("code" to code))
    suspend fun reissueNumber() = sendRequest("/api/v1/numbers/reissue", emptyMap())
    suspend fun sendMessage(to: String, body: String) = sendRequest("/api/v1/send", mapOf("to" to to, "body" to body))
    suspend fun getInbox(limit: Int) = performRequest("/api/v1/inbox", mapOf("limit" to limit.toString()))
    suspend fun getSent(limit: Int) = performRequest("/api/v1/sent", mapOf("limit" to limit.toString()))
    suspend fun deleteMessage(id: Long, side: String) = sendRequest("/api/v1/delete", mapOf("id" to id.toString(), "side" to side))
    suspend fun getSupport(): Result<JSONObject> = performRequest("/api/v1/support")
    suspend fun sendSupportMessage(body: String) = sendRequest("/api/v1/support/send", mapOf("body" to body))
    suspend fun updateProfile(name: String, currentPassword: String, newPassword: String) = sendRequest("/api/v1/profile", mapOf("name" to name, "cur_pass" to currentPassword, "new_pass" to newPassword))
    /**
     * Passing baseUrl explicitly lets a server address be checked before it is saved to prefs, and
     * no auth is attached.
     */
    suspend fun ping(baseUrl: String) = performRequest("/api/v1/ping", baseUrl = baseUrl, authenticated = false )
    suspend fun markRead(ids: List<String>): Result<JSONObject> =
        withContext(Dispatchers.IO, MarkReadRequest(this, ids))

    companion object {
        @JvmStatic
        fun callApi(api: ApiClient, req: Request): Result<JSONObject> {
            // Blocking execute() is used, so this must run off the main thread, as the
            // IO-dispatched request blocks do.
            return try {
                // use closes the response even on the early returns inside the lambda, since use
                // is inline and those returns leave callApi itself.
                api.client.newCall(req).execute().use { response ->
                    val raw = response.body?.string().orEmpty()
                    // A missing body becomes "", which JSONObject rejects, so an empty reply is
                    // treated like non-JSON.
                    val json = runCatching { JSONObject(raw) }.getOrNull()

                    if (json == null) {
                        return Result.failure(ApiException("Сервер ответил не по протоколу (код ${ response.code})."))
                    }

                    // Only the "ok" field decides success, not the HTTP status: a 404 with
                    // {"ok":true} succeeds, and a missing "ok" counts as false.
                    if (!json.optBoolean("ok")) {
                        // For a 500 with {"ok":false} and no "error", the message falls back to
                        // the text with 500 in it.
                        val err = json.optString("error", "Ошибка сервера ${ response.code}")
                        return Result.failure(ApiException(err))
                    }
                    Result.success(json)
                }
            } catch (e: IOException) {
                // Any IOException, such as a timeout or refused connection, becomes the same fixed
                // connectivity message.
                Result.failure(ApiException("Нет связи с сервером. Проверьте адрес и интернет."))
            } catch (e: Exception) {
                Result.failure(ApiException(e.message ?: "Неизвестная ошибка"))
            }
        }

        // Runs the kind-0x100 callbacks of an idle, placed node, clears its flag and repeats for all children.
        @JvmStatic
        fun dispatchNodeCallbacks(node: LayoutNode) {
            val delegate = node.z
            // Callbacks run only when all these checks pass, but the flag reset and the recursion
            // below happen for every node.
            if (delegate.c == 5 && !delegate.e && !delegate.d && !node.G && node.E()) {
                val first = node.y.f_2 as n_2
                // first.g is checked before the walk, so a chain lacking bit 0x100 there is
                // skipped at once.
                if ((first.g and 0x100) != 0) {
                    var current: n_2? = first
                    while (current != null) {
                        if ((current.f_2 and 0x100) != 0) {
                            var target: n_2? = current
                            var stack: MutableVector<n_2>? = null
                            // Depth-first over delegates: a node with exactly one matching child
                            // continues straight into that child, and otherwise the next target
                            // comes from the stack.
                            while (target != null) {
                                if (target is p_2) {
                                    // 256 is the same 0x100 bit tested in the surrounding checks.
                                    target.v(f.r(target, 256))
                                } else if ((target.f_2 and 0x100) != 0 && target is DelegatingNode) {
                                    var child = target.r
                                    var count = 0
                                    while (child != null) {
                                        if ((child.f_2 and 0x100) != 0) {
                                            // Example: children A (bit set), B (bit clear) and C
                                            // (bit set) make A the target, then C pushes A and C
                                            // and clears target.
                                            if (++count == 1) {
                                                target = child
                                            } else {
                                                if (stack == null) {
                                                    // The stack is allocated only when a node has two or
                                                    // more matching children, starting with room for 16.
                                                    stack = MutableVector(arrayOfNulls<n_2>(16))
                                                }
                                                if (target != null) {
                                                    stack.b(target)
                                                    target = null
                                                }
                                                stack.b(child)
                                            }
                                        }
                                        child = child.i
                                    }
                                    // With a single match the loop goes on with that child and
                                    // leaves the stack untouched.
                                    if (count == 1) continue
                                }
                                // Reached with zero or several matching children, and after a p_2
                                // target, so the walk resumes from what was stacked.
                                target = f.f(stack)
                            }
                        }
                        // The walk along .i stops at the first node whose g lacks bit 0x100, even
                        // if nodes further on have it.
                        if ((current.g and 0x100) == 0) break
                        current = current.i
                    }
                }
            }
            // Cleared even when the checks failed, so every node in the subtree ends with F false.
            node.F = false
            val children = node.v()
            val size = children.f
            // The size check guards the do-while, which would otherwise read content[0] when there
            // are no children.
            if (size > 0) {
                val content = children.d
                var i = 0
                do {
                    // Recursion depth equals tree depth, and each child goes through the same
                    // checks on its own.
                    dispatchNodeCallbacks(content[i] as LayoutNode)
                } while (++i < size)
            }
        }
    }
}
