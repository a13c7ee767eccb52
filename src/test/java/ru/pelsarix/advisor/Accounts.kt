package ru.pelsarix.advisor

import org.json.JSONObject
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLEncoder

/** Calls the server stand-in as another client would: a second account, the shop. */
fun post(address: String, path: String, form: Map<String, String>, token: String? = null): JSONObject {
    val connection = URL(address + path).openConnection() as HttpURLConnection
    connection.requestMethod = "POST"
    connection.doOutput = true
    if (token != null) connection.setRequestProperty("Authorization", "Bearer $token")
    connection.outputStream.use { out ->
        out.write(form.entries.joinToString("&") { (k, v) -> k + "=" + URLEncoder.encode(v, "UTF-8") }.toByteArray())
    }
    val stream = if (connection.responseCode < 400) connection.inputStream else connection.errorStream
    return JSONObject(stream.bufferedReader().readText())
}

/** A new account: its token and its pager number. */
fun account(address: String, name: String, pass: String): Pair<String, String> {
    val json = post(address, "/api/v1/register", mapOf("name" to name, "pass" to pass, "device" to "test"))
    return json.getString("token") to json.getJSONObject("user").getString("pager_id")
}

fun signIn(screen: PagerScreen, number: String, pass: String) {
    screen.type("Номер пейджера", number)
    screen.type("Кодовое слово", pass)
    screen.press("Войти")
}
