package app.pager

/**
 * Signs in by storing the normalized server address, then logging in with the trimmed phone and
 * device description. The result goes to onLoginSuccess, or its message becomes the error.
 */
internal class SignIn(
    private val vm: MainViewModel,
    private val serverUrl: String,
    private val phone: String,
    private val code: String,
) {
    suspend operator fun invoke() {
        vm.isLoading.value = true
        vm.setError(null)
        vm.prefs.sharedPreferences.edit().putString(
            "server",
            serverUrl.trim().trimEnd('/').let {
                if (it.isEmpty() || it.startsWith("http://") || it.startsWith("https://")) it else "https://$it"
            },
        ).apply()
        vm.serverApi.login(phone.trim(), code, vm.deviceDescription).fold(
            onSuccess = { vm.onLoginSuccess(it) },
            onFailure = { vm.setError(it.message) },
        )
        vm.isLoading.value = false
    }
}
