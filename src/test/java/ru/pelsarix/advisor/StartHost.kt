package ru.pelsarix.advisor

import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Starts the program in its host: MainActivity under Robolectric, with the server address of the
 * "server" property. Each line of standard input is the label of a button to press, or
 * label=text to type into a field; the screen is printed after each. Not a test.
 */
@RunWith(RobolectricTestRunner::class)
class StartHost {
    @Test
    fun run() {
        val screen = PagerScreen(System.getProperty("server", "http://127.0.0.1:8080"))
        println(screen.show())
        while (true) {
            val line = readLine() ?: break
            if (line.isBlank()) continue
            runCatching {
                val eq = line.indexOf('=')
                if (eq > 0) screen.type(line.substring(0, eq), line.substring(eq + 1)) else screen.press(line)
            }.onFailure { println(it.message) }
            println("---\n" + screen.show())
        }
    }
}
