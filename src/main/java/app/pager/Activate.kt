/*
 * Activates a pager by saving the normalized server address, then registering the trimmed name
 * with the code and device description. On success it hands the result to onLoginSuccess and shows
 * the pager number, which it reads from prefs only after that call. The loading flag spans the
 * whole call.
 */
package app.pager

import formatting.PhoneFormatter

/** Активация пейджера: регистрация имени с кодовым словом и описанием устройства. */
internal class Activate(
    private val vm: MainViewModel,
    private val serverUrl: String,
    private val name: String,
    private val code: String,
) {
    suspend operator fun invoke() {
        val prefs = vm.prefs
        vm.isLoading.value = true
        vm.setError(null)
        prefs.sharedPreferences.edit().putString(
            "server",
            serverUrl.trim().trimEnd('/').let {
                if (it.isEmpty() || it.startsWith("http://") || it.startsWith("https://")) it else "https://$it"
            },
        ).apply()
        vm.serverApi.register(name.trim(), code, vm.deviceDescription).fold(
            onSuccess = {
                vm.onLoginSuccess(it)
                vm.setInfo(
                    "Пейджер активирован. Ваш номер: ${PhoneFormatter.format(prefs.getPagerId())} — " +
                        "запишите его.",
                )
            },
            onFailure = { vm.setError(it.message) },
        )
        vm.isLoading.value = false
    }
}
