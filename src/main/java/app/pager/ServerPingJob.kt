/*
 * Pings a server address and writes the reply's service field, or the failure text, through the
 * given updater while the loading flag is raised.
 */
package app.pager

import app.mailsettings.ValueUpdater
import org.json.JSONObject

internal suspend fun runServerPing(
    viewModel: MainViewModel,
    server: String,
    updater: ValueUpdater
) {
    viewModel.isLoading.value = true
    val normalized = server.trim().trimEnd('/')
        .let { if (it.isNotEmpty() && !it.startsWith("http://") && !it.startsWith("https://")) "https://$it" else it }
    viewModel.serverApi.ping(normalized)
        .onSuccess { json: JSONObject ->
            updater.update("Сервер на связи: ${json.optString("service")}")
        }
        .onFailure { updater.update(it.message ?: "Сервер недоступен") }
    viewModel.isLoading.value = false
}
