package app.remote.api

import app.api.ApiClient
import app.prefs.PrefsStore
import kotlinx.coroutines.CoroutineScope
import okhttp3.FormBody
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import okhttp3.Request
import org.json.JSONObject

/** GET baseUrl+path with params as the query. */
class GetRequest(
    private val baseUrl: String,
    private val path: String,
    private val params: Map<String, String>,
    private val api: ApiClient,
    private val authenticated: Boolean,
) : suspend (CoroutineScope) -> Result<JSONObject> {
    override suspend fun invoke(scope: CoroutineScope) = request(api, baseUrl, path, authenticated, params, null)
}

/** POST baseUrl+path with params as a form. */
class PostRequest(
    private val baseUrl: String,
    private val path: String,
    private val params: Map<String, String>,
    private val api: ApiClient,
    private val authenticated: Boolean,
) : suspend (CoroutineScope) -> Result<JSONObject> {
    override suspend fun invoke(scope: CoroutineScope) = request(api, baseUrl, path, authenticated, emptyMap(), params)
}

/** Marks the given message ids read; an empty list marks them all. */
class MarkReadRequest(private val api: ApiClient, private val ids: List<String>) : suspend (CoroutineScope) -> Result<JSONObject> {
    override suspend fun invoke(scope: CoroutineScope) =
        request(api, (api.primary as PrefsStore).baseUrl(), "/api/v1/read", true, emptyMap(), mapOf("ids" to ids.joinToString(",")))
}

// The token is sent as a bearer token when the call is authenticated; an address that is no URL
// fails as an unreachable server does.
private fun request(
    api: ApiClient,
    baseUrl: String,
    path: String,
    authenticated: Boolean,
    query: Map<String, String>,
    form: Map<String, String>?,
): Result<JSONObject> {
    val url = (baseUrl + path).toHttpUrlOrNull()?.newBuilder()
        ?: return Result.failure(ApiException("Нет связи с сервером. Проверьте адрес и интернет."))
    query.forEach { (key, value) -> url.addQueryParameter(key, value) }
    val builder = Request.Builder().url(url.build())
    if (form != null) builder.post(FormBody.Builder().apply { form.forEach { (key, value) -> add(key, value) } }.build())
    if (authenticated) {
        builder.header("Authorization", "Bearer " + (api.primary as PrefsStore).sharedPreferences.getString("token", ""))
    }
    return ApiClient.callApi(api, builder.build())
}
