package ru.pelsarix.advisor

import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.time.Duration

/**
 * Starts the program in its host: MainActivity under Robolectric, with the server address of the
 * "server" property. Each line of standard input is the label of a button to press, or
 * label=text to type into a field, or empty to look again; the screen is printed after each.
 * The program's clock runs on with the real one, so its polling runs. Not a test.
 */
@RunWith(RobolectricTestRunner::class)
class StartHost {
    @Test
    fun run() {
        val screen = PagerScreen(System.getProperty("server", "http://127.0.0.1:8080"))
        println(screen.show())
        var last = System.currentTimeMillis()
        while (true) {
            val line = readLine() ?: break
            screen.advance(Duration.ofMillis(System.currentTimeMillis() - last))
            // A poll that the clock started answers over the network: give it a moment.
            Thread.sleep(300)
            screen.settle(Duration.ofMillis(100))
            last = System.currentTimeMillis()
            runCatching {
                val eq = line.indexOf('=')
                if (eq > 0) screen.type(line.substring(0, eq), line.substring(eq + 1)) else if (line.isNotBlank()) screen.press(line)
            }.onFailure { println(it.message) }
            println("---\n" + screen.show())
        }
    }
}
