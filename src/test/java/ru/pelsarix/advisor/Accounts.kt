package ru.pelsarix.advisor

import org.json.JSONObject
import org.junit.After
import server.PagerServer
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLEncoder

/** A test against the server stand-in, started on a free port of 127.0.0.1. */
abstract class ServerTest {
    protected val server: PagerServer = PagerServer.start(0)
    protected val address = "http://127.0.0.1:${server.port()}"

    @After
    fun stopServer() = server.stop()
}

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

/** A six-digit number as the screen shows it. */
fun shown(number: String) = "${number.take(3)}-${number.drop(3)}"

fun signIn(screen: PagerScreen, number: String, pass: String) {
    screen.type("Номер пейджера", number)
    screen.type("Кодовое слово", pass)
    screen.press("Войти")
}
