package androidx.lifecycle;

import kotlinx.coroutines.CoroutineScope;

/** Stand-in for the R8-renamed viewModelScope accessor. */
public final class M_2 {
    public static CoroutineScope h(ViewModel viewModel) {
        return ViewModelKt.getViewModelScope(viewModel);
    }
}
