package app.pager

import F.g1_2

/** Показывает текущую ошибку через [host] и сбрасывает её. */
internal suspend fun showError(
    viewModel: MainViewModel,
    host: g1_2
) {
    // With no pending error, host is never called. The error is cleared only after it has been
    // shown.
    val msg = viewModel.errorMessage.value ?: return
    host.b(msg)
    viewModel.setError(null)
}
