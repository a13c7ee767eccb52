package app.pager

/**
 * Calls logout, ignoring its result, and stops polling. It then removes the session keys, clears
 * messages and user, and returns to the auth screen.
 */
internal class SignOut(private val vm: MainViewModel) {
    suspend operator fun invoke() {
        vm.serverApi.logout()
        vm.pollJob?.cancel()
        vm.prefs.sharedPreferences.edit()
            .remove("token")
            .remove("pager_id")
            .remove("name")
            .remove("last_id")
            .apply()
        vm.messages.value = emptyList()
        vm.sentMessages.value = emptyList()
        vm.setUser(null)
        vm.setSelectedIndex(0)
        vm.screen.value = AppScreen.AUTH
    }
}
