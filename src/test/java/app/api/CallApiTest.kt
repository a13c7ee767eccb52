/*
 * Checks that the API client turns replies that break its JSON protocol, or that refuse a request,
 * into failures that carry a readable message.
 */
package app.api

import app.prefs.PrefsStore
import com.sun.net.httpserver.HttpServer
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.net.InetAddress
import java.net.InetSocketAddress

@RunWith(RobolectricTestRunner::class)
class CallApiTest {
    @Test
    fun repliesOutsideTheProtocolAreRefused() {
        // Port 0 on the loopback address lets the system pick a free port, which is read back
        // later through http.address.port.
        val http = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0)
        for ((path, body) in listOf("/text" to "<html>", "/plain" to "{}", "/refused" to "{\"ok\":false,\"error\":\"Нет.\"}")) {
            // The length header takes the byte count, not the char count: each Cyrillic letter in
            // the third body is two UTF-8 bytes.
            http.createContext(path) { it.sendResponseHeaders(200, body.toByteArray().size.toLong()); it.responseBody.use { out -> out.write(body.toByteArray()) } }
        }
        http.start()
        val api = ApiClient(PrefsStore(RuntimeEnvironment.getApplication()))
        // ping returns a Result, so a success yields null here and the assertion on it fails.
        fun error(path: String) = runBlocking { api.ping("http://127.0.0.1:${http.address.port}$path") }.exceptionOrNull()?.message
        try {
            assertEquals("Сервер ответил не по протоколу (код 200).", error("/text"))
            assertEquals("Ошибка сервера 200", error("/plain"))
            assertEquals("Нет.", error("/refused"))
        } finally {
            http.stop(0)
        }
    }
}
