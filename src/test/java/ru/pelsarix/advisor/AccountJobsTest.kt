/*
 * Drives the account flows through the real screen against a local server started for each test:
 * registering, signing in, restoring the session after a restart, signing out and a refused code
 * word. Each test presses buttons and types into fields by their labels, then checks the screen
 * text, the stored preferences and the view model's state.
 */
package ru.pelsarix.advisor

import app.pager.AppScreen
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AccountJobsTest : ServerTest() {

    @Test
    fun registerGivesANewNumber() {
        val screen = PagerScreen(address)
        screen.press("Регистрация")
        screen.type("Имя на экране получателя", "Ann")
        screen.type("Кодовое слово (от 6 символов)", "secret1")
        screen.press("Зарегистрировать")
        // The stored number is six bare digits, while the message shows it split the way shown()
        // does it, so 123456 appears as 123-456.
        val number = screen.model.prefs.getPagerId()
        val formatted = shown(number)
        assertTrue(number.matches(Regex("\\d{6}")))
        assertTrue(screen.has("Пейджер активирован. Ваш номер: $formatted — запишите его."))
        assertEquals(AppScreen.PAGER, screen.model.getScreen())
    }

    @Test
    fun signInStoresTheSessionAndStartsPolling() {
        val (_, number) = account(address, "Bob", "secret2")
        val screen = PagerScreen(address)
        signIn(screen, shown(number), "secret2")
        assertEquals(AppScreen.PAGER, screen.model.getScreen())
        assertTrue(screen.model.prefs.isLoggedIn())
        assertEquals("Bob", screen.model.getUser()?.name)
        assertTrue(screen.model.pollJob!!.isActive)
    }

    @Test
    fun restartRestoresTheSavedSession() {
        val (_, number) = account(address, "Bob", "secret2")
        val screen = PagerScreen(address)
        // Here the number is typed without the dash, while the test above types the shown form;
        // both are expected to sign in.
        signIn(screen, number, "secret2")
        val earlier = screen.model
        screen.restart()
        // Destroying the activity clears its view model store, which cancels the old model's
        // poller, so the new model has to rebuild the session from the preferences alone.
        assertFalse(earlier.pollJob!!.isActive)
        assertEquals(AppScreen.PAGER, screen.model.getScreen())
        assertEquals(number, screen.model.getUser()?.pagerId)
        assertTrue(screen.has("Bob"))
    }

    @Test
    fun signOutKeepsOnlyTheServerAddress() {
        val (_, number) = account(address, "Bob", "secret2")
        val screen = PagerScreen(address)
        signIn(screen, number, "secret2")
        screen.press("Настройки")
        screen.press("Выйти")
        val prefs = screen.model.prefs.sharedPreferences
        assertEquals(AppScreen.AUTH, screen.model.getScreen())
        // The three fields drawn are the server address, the number and the code word; only the
        // address survives sign-out.
        assertEquals(listOf(address, "", ""), screen.screen.drawn.filter { it.kind == "field" }.map { it.value })
        assertNull(prefs.getString("token", null))
        assertNull(prefs.getString("pager_id", null))
        assertEquals(address, prefs.getString("server", null))
        assertTrue(screen.model.pollJob!!.isCancelled)
    }

    @Test
    fun wrongCodeWordIsRefused() {
        val (_, number) = account(address, "Bob", "secret2")
        val screen = PagerScreen(address)
        signIn(screen, number, "wrong-word")
        assertTrue(screen.has("Неверный номер или кодовое слово."))
        assertEquals(AppScreen.AUTH, screen.model.getScreen())
        assertTrue(!screen.model.prefs.isLoggedIn())
    }
}
