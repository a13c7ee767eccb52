/*
 * Zero-argument callback that runs one of two actions on the main view model, chosen by mode: 0
 * clears a Boolean state and starts the number reissue job, and any other mode sends the text held
 * in the state as an admin message. Both launch in the view model's coroutine scope, so the work
 * belongs to that view model rather than to the composable that created the callback.
 */
package app.mailsettings;

import I.c0_2;

import androidx.lifecycle.ViewModelKt;

import app.pager.NumberReissueJobKt;
import app.pager.MainViewModel;
import app.pager.SendAdminMessageKt;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class RefreshClickAction extends Lambda<Object> implements Function0<Object> {
    public final int mode;
    public final MainViewModel viewModel;
    /**
     * Holds a Boolean in mode 0 and a String otherwise, and each branch writes or casts it to
     * match.
     */
    public final c0_2 bodyState;

    public RefreshClickAction(MainViewModel viewModel, c0_2 bodyState, int mode) {
        super(0);
        this.mode = mode;
        this.viewModel = viewModel;
        this.bodyState = bodyState;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                {
                    // The state is set to false before the job launches, so it already reads false
                    // while the reissue runs.
                    this.bodyState.setValue(Boolean.FALSE);
                    MainViewModel mainViewModel = this.viewModel;
                    BuildersKt.launch(ViewModelKt.getViewModelScope(mainViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, cont) -> NumberReissueJobKt.runNumberReissue(mainViewModel, cont));
                    return Unit.INSTANCE;
                }
            default:
                {
                    c0_2 body = this.bodyState;
                    // The text is read once, before launch, so the coroutine sends the value
                    // current at the click. A ValueUpdater with code 11, bound to the same state,
                    // is passed along to sendAdminMessage.
                    String str = (String) body.getValue();
                    ValueUpdater valueUpdater = new ValueUpdater(body, 11);
                    MainViewModel mainViewModel = this.viewModel;
                    Intrinsics.checkNotNullParameter(str, "body");
                    BuildersKt.launch(ViewModelKt.getViewModelScope(mainViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, cont) -> SendAdminMessageKt.sendAdminMessage(mainViewModel, str, valueUpdater, cont));
                    return Unit.INSTANCE;
                }
        }
    }
}
