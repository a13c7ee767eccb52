/*
 * Checks that signing in against an address where nothing listens shows the no-connection message
 * and leaves the app on the sign-in screen.
 */
package app.pager

import org.robolectric.RuntimeEnvironment
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.net.ServerSocket

@RunWith(RobolectricTestRunner::class)
class SignInTest {
    @Test
    fun signInWithoutServerShowsNoConnection() {
        // The socket is opened and closed at once, so the port was free a moment ago and now has
        // no listener.
        val port = ServerSocket(0, 1, java.net.InetAddress.getLoopbackAddress()).use { it.localPort }
        val vm = MainViewModel(RuntimeEnvironment.getApplication())
        runBlocking { SignIn(vm, "http://127.0.0.1:$port", "123-456", "secret")() }
        assertEquals("Нет связи с сервером. Проверьте адрес и интернет.", vm.errorMessage.value)
        assertEquals(AppScreen.AUTH, vm.getScreen())
    }
}
