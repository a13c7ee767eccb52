package app.pager

import F.g1_2

/** Показывает текущее информационное сообщение через [host] и сбрасывает его. */
internal suspend fun showInfo(
    viewModel: MainViewModel,
    host: g1_2
) {
    // With no pending info, host is never called. The info is cleared only after it has been
    // shown.
    val info = viewModel.infoMessage.value ?: return
    host.b(info)
    viewModel.setInfo(null)
}
