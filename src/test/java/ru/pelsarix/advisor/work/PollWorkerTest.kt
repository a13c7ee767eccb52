/*
 * Tests the background check that posts a notification for new messages, against the local server
 * that ServerTest starts. The first test goes through the whole app: sign-in, then the unique
 * periodic work "poll" that MainActivity enqueues, which is run at once. It then checks the
 * notification's channel, title, text, icon and tap target. The second test calls doWork directly
 * and steps through its cases in order, and each case relies on the last_id left in the
 * preferences by the one before it.
 */
package ru.pelsarix.advisor.work

import android.Manifest
import android.app.NotificationManager
import androidx.core.app.NotificationCompat
import androidx.work.ListenableWorker
import androidx.work.WorkManager
import androidx.work.testing.TestListenableWorkerBuilder
import androidx.work.testing.WorkManagerTestInitHelper
import app.prefs.PrefsStore
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import ru.pelsarix.advisor.MainActivity
import ru.pelsarix.advisor.PagerScreen
import ru.pelsarix.advisor.R
import ru.pelsarix.advisor.ServerTest
import ru.pelsarix.advisor.shown
import ru.pelsarix.advisor.account
import ru.pelsarix.advisor.post
import ru.pelsarix.advisor.signIn
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class PollWorkerTest : ServerTest() {
    /**
     * JUnit builds a new instance for each test, so each test registers two new accounts; first is
     * the token and second the pager number.
     */
    private val ann = account(address, "Ann", "secret1")
    private val bob = account(address, "Bob", "secret2")
    private val app = RuntimeEnvironment.getApplication()
    private val notifications = shadowOf(app.getSystemService(NotificationManager::class.java))

    /**
     * Uses Bob's token and Ann's number, so each call adds one message for Ann.
     */
    private fun fromBob(body: String) = post(address, "/api/v1/send", mapOf("to" to ann.second, "body" to body), bob.first)

    @Test
    fun scheduledCheckNotifiesOfAMessage() {
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        val screen = PagerScreen(address)
        signIn(screen, ann.second, "secret1")
        fromBob("see you at noon")
        // single() fails unless exactly one periodic request is scheduled under the name "poll".
        val work = WorkManager.getInstance(app).getWorkInfosForUniqueWork("poll").get().single()
        assertEquals(TimeUnit.MINUTES.toMillis(15), work.periodicityInfo!!.repeatIntervalMillis)
        // Tells the test driver the 15-minute period has passed, so the worker runs now.
        WorkManagerTestInitHelper.getTestDriver(app)!!.setPeriodDelayMet(work.id)
        // Keeps running the looper until a notification exists; settle fails the test after its
        // 20-second deadline.
        screen.settle { notifications.allNotifications.isNotEmpty() }
        val notification = notifications.allNotifications.single()
        assertEquals("pager-messages", notification.channelId)
        assertTrue(app.getSystemService(NotificationManager::class.java).getNotificationChannel("pager-messages") != null)
        // The title joins the sender's name and its number, shown as 123-456 for six digits.
        assertEquals("Bob · ${shown(bob.second)}", notification.extras.getString(NotificationCompat.EXTRA_TITLE))
        assertEquals("see you at noon", notification.extras.getString(NotificationCompat.EXTRA_TEXT))
        assertEquals(R.drawable.ic_notification, notification.smallIcon.resId)
        assertEquals(MainActivity::class.java.name, shadowOf(notification.contentIntent).savedIntent.component!!.className)
    }

    @Test
    fun checkBranches() {
        val prefs = PrefsStore(app).sharedPreferences
        val worker = TestListenableWorkerBuilder.from(app, PollWorker::class.java).build()
        // Each call runs the same worker again inline, reading whatever the preferences hold at
        // that moment.
        fun run() = runBlocking { worker.doWork() }
        // Signed out: nothing to check.
        assertEquals(ListenableWorker.Result.success(), run())
        // With a server address and a token saved, the worker counts as signed in.
        prefs.edit().putString("server", address).putString("token", ann.first).apply()
        // Refused notifications: last_id still moves, nothing is posted.
        fromBob("one")
        assertEquals(ListenableWorker.Result.success(), run())
        // last_id moves past "one" even though nothing is posted, so this message is not reported
        // on a later run.
        assertEquals(1L, prefs.getLong("last_id", 0))
        assertTrue(notifications.allNotifications.isEmpty())
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        // Nothing new: nothing posted.
        assertEquals(ListenableWorker.Result.success(), run())
        assertTrue(notifications.allNotifications.isEmpty())
        // Several: a count as the title.
        fromBob("two")
        fromBob("three")
        assertEquals(ListenableWorker.Result.success(), run())
        // The two messages that arrived since last_id 1 give a single notification whose title
        // counts them.
        assertEquals(3L, prefs.getLong("last_id", 0))
        assertEquals("Новых сообщений: 2", notifications.allNotifications.single().extras.getString(NotificationCompat.EXTRA_TITLE))
        // A failed poll fails the run and keeps last_id.
        server.stop()
        // With the server stopped the request fails, and the run reports failure() instead of
        // retrying.
        assertEquals(ListenableWorker.Result.failure(), run())
        assertEquals(3L, prefs.getLong("last_id", 0))
    }
}
