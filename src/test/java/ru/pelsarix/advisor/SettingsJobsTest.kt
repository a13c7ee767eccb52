/*
 * Tests the settings screen after Ann signs in: the server check, the sound switch, choosing a
 * named number granted through the shop, replacing the random number after a confirmation, opening
 * the shop site, and saving the profile.
 */
package ru.pelsarix.advisor

import android.content.Intent
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SettingsJobsTest : ServerTest() {
    private val ann = account(address, "Ann", "secret1")

    private fun settings() = PagerScreen(address).also {
        signIn(it, ann.second, "secret1")
        it.press("Настройки")
    }

    @Test
    fun serverCheckReportsTheServiceOrTheFailure() {
        val screen = settings()
        screen.press("Проверить")
        assertTrue(screen.has("Сервер на связи: pager"))
        // Stopping the server in the middle of the test makes the next check fail to connect.
        server.stop()
        screen.press("Проверить")
        assertTrue(screen.has("Нет связи с сервером. Проверьте адрес и интернет."))
    }

    @Test
    fun soundSwitchSetsThePreference() {
        val screen = settings()
        assertEquals("true", screen.screen.find("switch", "switch").value)
        // press hands the switch the opposite of its drawn value, so "true" becomes false.
        screen.press("switch")
        assertFalse(screen.model.prefs.preferences.getBoolean("sound", true))
        assertEquals("false", screen.screen.find("switch", "switch").value)
    }

    @Test
    fun selectingANamedNumberActivatesIt() {
        // The grant comes before settings opens, so the first settings screen already lists both
        // numbers, with the code "wolf" shown as "WOLF".
        post(address, "/shop/grant", mapOf("pager_id" to ann.second, "code" to "wolf"))
        val screen = settings()
        assertTrue(screen.has(shown(ann.second)) && screen.has("WOLF") && screen.has("активен"))
        screen.press("Выбрать")
        assertTrue(screen.has("Активен номер WOLF."))
        assertEquals("WOLF", screen.model.prefs.getPagerId())
        assertTrue(screen.has("Активен купленный номер. Чтобы получить новый случайный, сначала включите обычный."))
        // While a named number is active, the button for a new random number is not drawn at all.
        assertTrue(screen.screen.find("button", "Новый номер") == null)
    }

    @Test
    fun newNumberReplacesTheRandomOneAfterConfirming() {
        val screen = settings()
        screen.press("Новый номер")
        assertTrue(screen.has("Сменить номер?"))
        // The number changes only after this confirmation; the new number has six digits and
        // differs from the old one.
        screen.press("Сменить")
        val next = screen.model.prefs.getPagerId()
        assertTrue(next != ann.second && next.matches(Regex("\\d{6}")))
        assertTrue(screen.has("Новый номер ${shown(next)}. Прежний ${shown(ann.second)} выведен из обращения."))
        assertFalse(screen.has("Сменить номер?"))
        // texts().contains needs an exact drawn text, so the number list has to hold the new
        // number and no longer the old one.
        assertTrue(screen.texts().contains(shown(next)) && !screen.texts().contains(shown(ann.second)))
    }

    @Test
    fun siteButtonOpensTheShop() {
        val screen = settings()
        screen.press("Сайт")
        val intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, intent.action)
        // The shop link is the server address plus /shop, opened with ACTION_VIEW.
        assertEquals("$address/shop", intent.dataString)
    }

    @Test
    fun profileSavesTheNameOrShowsTheRefusal() {
        val screen = settings()
        screen.type("Имя на экране получателя", "Annie")
        screen.type("Текущее кодовое слово", "wrong-word")
        screen.press("Сохранить")
        assertTrue(screen.has("Неверное текущее кодовое слово."))
        // The name typed earlier stays in its field, so only the code word is typed again.
        screen.type("Текущее кодовое слово", "secret1")
        screen.press("Сохранить")
        assertTrue(screen.has("Профиль сохранён."))
        assertEquals("Annie", screen.model.prefs.preferences.getString("name", null))
        screen.press("Назад")
        // After leaving settings, the new name is shown.
        assertTrue(screen.has("Annie"))
    }
}
