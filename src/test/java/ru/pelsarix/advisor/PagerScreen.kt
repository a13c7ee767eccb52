package ru.pelsarix.advisor

import I.p_2
import android.os.Looper
import androidx.lifecycle.viewModelScope
import androidx.work.testing.WorkManagerTestInitHelper
import app.prefs.PrefsStore
import kotlinx.coroutines.job
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * The host's part: builds MainActivity with the server's address, reads what its screen drew,
 * presses buttons and types into fields as a person does, and waits for the launched work.
 */
class PagerScreen(server: String) {
    private var controller = Robolectric.buildActivity(MainActivity::class.java)
    val activity: MainActivity get() = controller.get()
    lateinit var screen: p_2

    init {
        val app = RuntimeEnvironment.getApplication()
        WorkManagerTestInitHelper.initializeTestWorkManager(app)
        PrefsStore(app).sharedPreferences.edit().putString("server", server).apply()
        controller.setup()
        settle()
    }

    val model get() = activity.viewModel

    /** Closes the activity and starts a new one in the same application, as closing and opening the program does. */
    fun restart() {
        controller.destroy()
        controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        settle()
    }

    fun texts(): List<String> = screen.drawn.map { it.text }

    fun has(text: String) = texts().any { it.contains(text) }

    /** Presses a button, or flips a switch. */
    fun press(label: String) {
        val button = screen.find("button", label) ?: screen.find("switch", label) ?: error("no enabled button $label in\n${show()}")
        @Suppress("UNCHECKED_CAST")
        if (button.kind == "switch") (button.action as (Any?) -> Any?)(button.value != "true") else (button.action as () -> Any?)()
        settle()
    }

    fun type(label: String, text: String) {
        @Suppress("UNCHECKED_CAST")
        val onChange = (screen.find("field", label) ?: error("no field $label in\n${show()}")).action as (Any?) -> Any?
        onChange(text)
        settle()
    }

    /** Lets the clock run on by the given time, as the background polling waits. */
    fun advance(duration: Duration, until: () -> Boolean = { true }) {
        shadowOf(Looper.getMainLooper()).idleFor(duration)
        settle(Duration.ofMillis(100), until)
    }

    /**
     * Runs the main looper, letting the clock run on by step each time, until the launched work
     * (all but the poller) is done and until holds, then composes again.
     */
    fun settle(step: Duration = Duration.ZERO, until: () -> Boolean = { true }) {
        val deadline = System.currentTimeMillis() + 20_000
        while (true) {
            shadowOf(Looper.getMainLooper()).idleFor(step)
            val busy = model.viewModelScope.coroutineContext.job.children.any { it.isActive && it !== model.pollJob }
            if (!busy && until()) break
            check(System.currentTimeMillis() < deadline) { "work still running" }
            Thread.sleep(5)
        }
        screen = activity.compose()
    }

    fun show() = screen.drawn.joinToString("\n")
}
