/*
 * Checks the message screens end to end: Ann signs in on the screen while Bob, a second account,
 * sends through the server's API. The tests cover the order of the inbox and moving through it,
 * polling and its vibration, marking messages read, deleting, sending and the sent list, an
 * unknown recipient, and the support chat with its unread count.
 */
package ru.pelsarix.advisor

import android.os.Vibrator
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class MessageJobsTest : ServerTest() {
    /**
     * These initializers run after ServerTest's constructor, so address already points at the
     * running server; each account is a token and number pair.
     */
    private val ann = account(address, "Ann", "secret1")
    private val bob = account(address, "Bob", "secret2")

    /**
     * Posts each body in turn to Ann's number with Bob's token, so the last body is the newest
     * message.
     */
    private fun fromBob(vararg bodies: String) =
        bodies.forEach { post(address, "/api/v1/send", mapOf("to" to ann.second, "body" to it), bob.first) }

    private fun annOnScreen() = PagerScreen(address).also { signIn(it, ann.second, "secret1") }

    private val bobShown = shown(bob.second)

    @Test
    fun inboxShowsTheSelectedMessageAndMovesThroughTheList() {
        fromBob("first", "second")
        val screen = annOnScreen()
        // The list is newest first, so "second" is the message selected at the start.
        assertTrue(screen.has("Bob") && screen.has(bobShown) && screen.has("second"))
        screen.press("Следующее")
        assertTrue(screen.has("first") && !screen.has("second"))
        screen.press("Предыдущее")
        assertTrue(screen.has("second"))
    }

    @Test
    fun pollingPutsNewMessagesFirstAndSignals() {
        fromBob("old")
        val screen = annOnScreen()
        fromBob("new one")
        // Five seconds lets the poll timer fire, and settle then waits in 100 ms steps until the
        // second message has arrived.
        screen.advance(Duration.ofSeconds(5)) { screen.model.getMessages().size == 2 }
        val newest = screen.model.getMessages()[0]
        assertEquals("new one", newest.body)
        assertEquals(0, screen.model.getSelectedIndex())
        // The id of the newest message is also saved as last_id.
        assertEquals(newest.id, screen.model.prefs.sharedPreferences.getLong("last_id", 0))
        assertTrue(screen.has("new one"))
        val vibrator = RuntimeEnvironment.getApplication().getSystemService(Vibrator::class.java)
        assertTrue(shadowOf(vibrator).pattern.contentEquals(longArrayOf(0, 150, 90, 150)))
    }

    @Test
    fun readMarksTheCurrentMessageAndFunctionMarksAll() {
        fromBob("first", "second")
        val screen = annOnScreen()
        // The list is newest first, so it destructures as second, then first.
        val (second, first) = screen.model.getMessages().map { it.id }
        // ЧТЕНИЕ marks only the selected message, and ФУНКЦИЯ then marks the rest.
        screen.press("ЧТЕНИЕ")
        assertTrue(server.isRead(second))
        assertFalse(server.isRead(first))
        screen.press("ФУНКЦИЯ")
        assertTrue(server.isRead(first))
    }

    @Test
    fun deleteRemovesTheMessageAndKeepsTheSelectionInRange() {
        fromBob("first", "second", "third")
        val screen = annOnScreen()
        // Two presses select index 2, the oldest message "first"; deleting it leaves two items,
        // and the selection is pulled back from 2 to the last index, 1.
        screen.press("Следующее")
        screen.press("Следующее")
        screen.press("Удалить")
        assertTrue(screen.has("Сообщение удалено."))
        assertEquals(listOf("third", "second"), screen.model.getMessages().map { it.body })
        assertEquals(1, screen.model.getSelectedIndex())
        screen.restart()
        // After a restart the list comes from the server again, so the deletion must have reached
        // the server.
        assertEquals(2, screen.model.getMessages().size)
    }

    @Test
    fun sendTransfersToTheNumberAndListsItAsSent() {
        val screen = annOnScreen()
        screen.type("Номер абонента", bobShown)
        screen.type("Текст", "hello Bob")
        screen.press("Отправить")
        assertTrue(screen.has("Передано абоненту Bob."))
        // A successful send empties both the number field and the text field.
        assertTrue(screen.screen.drawn.filter { it.kind == "field" }.all { it.value.isEmpty() })
        screen.press("Отправленные")
        assertTrue(screen.has("Bob · $bobShown") && screen.has("hello Bob"))
        screen.press("Удалить")
        assertFalse(screen.has("hello Bob"))
        // Leaving the sent list and opening it again shows that the deletion held.
        screen.press("Назад")
        screen.press("Отправленные")
        assertFalse(screen.has("hello Bob"))
    }

    @Test
    fun sendToAnUnknownNumberKeepsTheForm() {
        val screen = annOnScreen()
        screen.type("Номер абонента", "NOBODY")
        screen.type("Текст", "hello")
        screen.press("Отправить")
        assertTrue(screen.has("Абонент не найден."))
        // A refused send keeps both typed values for another try.
        assertEquals(listOf("NOBODY", "hello"), screen.screen.drawn.filter { it.kind == "field" }.map { it.value })
    }

    @Test
    fun supportChatSendsAndReloads() {
        val screen = annOnScreen()
        screen.press("Поддержка")
        assertTrue(screen.has("Сообщение администрации"))
        screen.type("Текст", "help me")
        screen.press("Отправить")
        assertTrue(screen.has("Сообщение отправлено администрации."))
        assertTrue(screen.has("Ann: help me"))
        assertEquals("", screen.screen.find("field", "Текст").value)
    }

    @Test
    fun administrationReplyIsCountedUntilTheChatShowsIt() {
        val screen = annOnScreen()
        post(address, "/admin/reply", mapOf("pager_id" to ann.second, "body" to "we are on it"))
        // The reply arrives only through polling, so the clock runs on until the unread counter
        // reaches 1.
        screen.advance(Duration.ofSeconds(5)) { screen.model.supportUnread.value == 1 }
        assertTrue(screen.has("Новых в поддержке: 1"))
        screen.press("Поддержка")
        assertTrue(screen.has("Администрация: we are on it"))
        screen.press("Назад")
        // Opening the chat clears the count, so its line disappears.
        assertFalse(screen.has("Новых в поддержке"))
    }
}
