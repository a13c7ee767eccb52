package ru.pelsarix.advisor

import I.p_2
import android.app.Activity
import android.app.NotificationChannel
import android.app.NotificationManager
import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.PeriodicWorkRequest
import androidx.work.WorkManager
import app.mailsettings.ThemeColors
import app.pager.MainViewModel
import ru.pelsarix.advisor.work.PollWorker
import java.util.concurrent.TimeUnit

/** The start: the view model, the notification channel, the background check and the screen. */
class MainActivity : Activity() {
    lateinit var viewModel: MainViewModel
        private set
    private lateinit var composer: p_2
    private val store = ViewModelStore()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel = ViewModelProvider(store, ViewModelProvider.AndroidViewModelFactory(application))[MainViewModel::class.java]
        getSystemService(NotificationManager::class.java).createNotificationChannel(
            NotificationChannel("pager-messages", "Сообщения", NotificationManager.IMPORTANCE_HIGH),
        )
        WorkManager.getInstance(this).enqueueUniquePeriodicWork(
            "poll",
            ExistingPeriodicWorkPolicy.KEEP,
            PeriodicWorkRequest.Builder(PollWorker::class.java, 15, TimeUnit.MINUTES).build(),
        )
        composer = p_2(this)
        compose()
    }

    override fun onDestroy() {
        // Clearing the store cancels the model's scope, and with it the poller.
        store.clear()
        super.onDestroy()
    }

    /** Composes the screen again from the current state and returns what it drew. */
    fun compose(): p_2 {
        composer.begin()
        ThemeColors.applyTheme(0, composer)
        return composer
    }
}
