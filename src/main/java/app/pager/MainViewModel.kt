package app.pager

import android.app.Application
import android.media.AudioManager
import android.media.ToneGenerator
import android.os.Build
import android.os.VibrationEffect
import android.os.Vibrator
import android.os.VibratorManager
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import app.api.ApiClient
import app.prefs.PrefsStore
import app.remote.api.Account
import app.remote.api.MessageItem
import app.remote.api.OwnedNumber
import app.remote.api.SupportMessage
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.json.JSONObject

class MainViewModel(app: Application) : AndroidViewModel(app) {
    // Локальный стор настроек (SharedPreferences) приложения.
    val prefs = PrefsStore(app)
    // Клиент API сервера.
    val serverApi = ApiClient(prefs)

    /**
     * The start screen is picked once from the stored login, so a user who is already signed in
     * skips the auth screen.
     */
    internal val screen = mutableStateOf(if (prefs.isLoggedIn()) AppScreen.PAGER else AppScreen.AUTH)
    internal val messages = mutableStateOf(emptyList<MessageItem>())
    @JvmField internal val sentMessages = mutableStateOf(emptyList<MessageItem>())
    internal val selectedIndex = mutableStateOf(0)
    private val user = mutableStateOf<Account?>(null)
    @JvmField internal val numbers = mutableStateOf(emptyList<OwnedNumber>())
    @JvmField internal val canReissue = mutableStateOf(false)
    @JvmField internal val shopUrl = mutableStateOf("")
    @JvmField internal val supportMessages = mutableStateOf(emptyList<SupportMessage>())
    @JvmField internal val supportUnread = mutableStateOf(0)
    internal val isLoading = mutableStateOf(false)
    internal val errorMessage = mutableStateOf<String?>(null)
    internal val infoMessage = mutableStateOf<String?>(null)
    internal val lastMessageId = mutableStateOf(0L)

    // Активная корутина фонового опроса.
    internal var pollJob: Job? = null

    init {
        if (prefs.isLoggedIn()) {
            // Restoring a saved session needs the same two steps as a fresh login: reload the
            // account, then start polling.
            viewModelScope.launch { RefreshUser(this@MainViewModel)() }
            startPolling()
        }
    }

    /** Перезапускает фоновую корутину опроса. */
    private fun startPolling() {
        // Cancel any earlier poll first, so repeated calls (from init and from a later login)
        // never leave two pollers running.
        pollJob?.cancel()
        pollJob = viewModelScope.launch { pollUnreadMessages(this@MainViewModel) }
    }

    fun getUser(): Account? = user.value

    fun isLoading(): Boolean = isLoading.value

    fun setLoading(value: Boolean) { isLoading.value = value }

    fun getSelectedIndex(): Int = selectedIndex.value

    fun getMessages(): List<MessageItem> = messages.value

    fun getScreen(): AppScreen = screen.value

    /** Перейти на новый экран и при необходимости запустить загрузку его данных. */
    fun navigateTo(target: AppScreen) {
        // The screen switches at once. INBOX and CHAT data then load asynchronously, so they may
        // briefly show old lists.
        screen.value = target
        when (target) {
            AppScreen.INBOX -> viewModelScope.launch { LoadSentMessages(this@MainViewModel)() }
            AppScreen.CHAT -> viewModelScope.launch { LoadChatMessages(this@MainViewModel)() }
            AppScreen.PAGER -> refresh()
            else -> Unit
        }
    }

    /** Запускает фоновую загрузку данных пейджера. */
    fun refresh() { viewModelScope.launch { LoadNumbers(this@MainViewModel)() } }

    /** Действие над текущим (выбранным) сообщением, если оно не в ожидании. */
    fun markCurrentRead() {
        // getOrNull returns null for an empty list or an out-of-range index, and then nothing
        // happens.
        val item = getMessages().getOrNull(getSelectedIndex()) ?: return
        // Pending items are skipped.
        if (item.pending) return
        viewModelScope.launch { MarkRead(this@MainViewModel, item)() }
    }

    fun setUser(value: Account?) { user.value = value }
    fun setError(value: String?) { errorMessage.value = value }
    fun setSelectedIndex(value: Int) { selectedIndex.value = value }
    fun setInfo(value: String?) { infoMessage.value = value }

    /**
     * Применить результат успешного входа/регистрации:
     * сохранить токен, пользователя и name из `user.name` (а не из формы —
     * пользователь мог не заполнить поле) и подключить фоновый poll.
     */
    fun onLoginSuccess(json: JSONObject) {
        // optString returns "" when "token" is absent, so an empty token gets stored instead of
        // failing.
        val token = json.optString("token")

        // The token is written before "user" is parsed. If getJSONObject throws because "user" is
        // missing, the token is already saved but the screen does not switch.
        prefs.preferences.edit().putString("token", token).apply()

        // Сохраняем SID (= pager_id) отдельно.
        val u = json.getJSONObject("user")
        val uid = u.optInt("id")
        val sid = u.optString("pager_id")
        val uName = u.optString("name")
        // Role falls back to "user" when the response omits it.
        val uRole = u.optString("role", "user")
        setUser(Account(id = uid, pagerId = sid, name = uName, role = uRole))
        prefs.savePagerId(sid)

        // Имя и логин храним отдельно.
        prefs.preferences.edit().putString("name", uName).apply()
        // The "login" key holds the server's pager_id, not the text typed into the form.
        prefs.preferences.edit().putString("login", sid).apply()

        // Переключаемся на пейджер.
        screen.value = AppScreen.PAGER

        viewModelScope.launch { RefreshUser(this@MainViewModel)() }
        // This cancels any poller that init already started.
        startPolling()
    }

    /**
     * Краткое описание устройства из стандартных полей [Build].
     */
    val deviceDescription: String
        get() = "${Build.MANUFACTURER} ${Build.MODEL} (Android ${Build.VERSION.RELEASE})"



    /**
     * Уведомить пользователя о получении нового сообщения: короткая двойная
     * вибрация и (если включено в настройках) короткий звуковой сигнал.
     *
     * Ошибки при воспроизведении звука через [ToneGenerator] игнорируются.
     */
    fun playFeedback() {
        val app = getApplication<Application>()

        // Вибрация — короткая (2 импульса).
        val vibrator: Vibrator? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            // On API 31+ the vibrator comes from VibratorManager; older versions use the Vibrator
            // service directly. If either is null, vibration is skipped.
            val vm = app.getSystemService(VibratorManager::class.java)
            vm?.defaultVibrator
        } else {
            @Suppress("DEPRECATION")
            app.getSystemService(Vibrator::class.java)
        }
        // Два импульса по 150 мс с паузой 90 мс между ними.
        val pattern = longArrayOf(0, 150, 90, 150)
        // A repeat index of -1 plays the waveform once. Here that is 0 + 150 + 90 + 150 = 390 ms.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            vibrator?.vibrate(VibrationEffect.createWaveform(pattern, -1))
        } else {
            @Suppress("DEPRECATION")
            vibrator?.vibrate(pattern, -1)
        }

        // Звук — опциональный, уважает настройку «Звуковой сигнал».
        val soundEnabled = prefs.preferences.getBoolean("sound", true)
        if (soundEnabled) {
            // runCatching covers a ToneGenerator that fails to initialise or start; one that fails
            // to start is released at once.
            runCatching {
                // Volume 90 is on ToneGenerator's 0..100 scale.
                val tone = ToneGenerator(AudioManager.STREAM_NOTIFICATION, 90)
                runCatching { tone.startTone(ToneGenerator.TONE_PROP_BEEP2, 600) }.onFailure { tone.release() }.getOrThrow()
                viewModelScope.launch {
                    // The release waits 1200 ms, twice the 600 ms tone, so the beep is not cut
                    // off; a model cleared sooner releases it at once.
                    try { delay(1200) } finally { tone.release() }
                }
            }
        }
    }
}
