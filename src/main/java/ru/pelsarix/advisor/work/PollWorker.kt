/*
 * Runs as a background WorkManager job that asks the server for messages newer than a stored id
 * and raises one notification about them. The stored login state gates the call. The newest id is
 * saved before the notification permission is checked. Tapping the notification opens
 * MainActivity.
 */
package ru.pelsarix.advisor.work

import app.prefs.PrefsStore

import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager

import androidx.core.app.NotificationCompat
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters

import ru.pelsarix.advisor.MainActivity
import ru.pelsarix.advisor.R

import app.api.ApiClient

import util.NotificationHelper

import formatting.PhoneFormatter

import permission.NotificationPermission

class PollWorker(
    context: Context,
    params: WorkerParameters
) : CoroutineWorker(context, params) {

    override suspend fun doWork(): Result {
        val context = applicationContext
        val prefsStore = PrefsStore(context)
        // Being signed out counts as success, so the worker is not retried.
        if (!prefsStore.isLoggedIn()) return Result.success()

        val api = ApiClient(prefsStore)
        // 0 is used when no id has been stored yet, as on the first poll.
        val lastId = prefsStore.sharedPreferences.getLong("last_id", 0L)
        val result = api.poll(lastId)
        // A failed poll ends the run with failure and leaves last_id unchanged.
        val json = result.getOrNull() ?: return Result.failure()

        val messages = NotificationHelper.parseMessages(json.optJSONArray("messages"))
        if (messages.isEmpty()) return Result.success()

        // Remember the newest message id; the next poll starts from it
        val maxId = messages.maxOf { it.id }
        prefsStore.sharedPreferences.edit().putLong("last_id", maxId).apply()

        // Because the id is already saved, messages polled without permission are not notified
        // again later.
        if (NotificationPermission.check(context) != PackageManager.PERMISSION_GRANTED) return Result.success()

        val m = messages.first()
        // One message shows its sender and formatted phone; more show a count, so three give
        // "Новых сообщений: 3", while the text is still the first message's body.
        val title = if (messages.size == 1) "${m.sender} · ${PhoneFormatter.format(m.phone)}" else "Новых сообщений: ${messages.size}"
        val notificationManager = context.getSystemService(NotificationManager::class.java)
        val notification = NotificationCompat.Builder(context, "pager-messages")
            .setSmallIcon(R.drawable.ic_notification)
            .setContentTitle(title)
            .setContentText(m.body)
            .setStyle(NotificationCompat.BigTextStyle().bigText(m.body))
            .setPriority(NotificationCompat.PRIORITY_HIGH)
            .setAutoCancel(true)
            .setContentIntent(
                PendingIntent.getActivity(
                    context, 0,
                    Intent(context, MainActivity::class.java).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP),
                    PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
                )
            )
            .build()
        // The fixed id 3110 makes each new notification replace the previous one.
        notificationManager.notify(3110, notification)
        return Result.success()
    }
}
