/*
 * Click handler for the profile form: it reads the name and the two code texts from their holders,
 * then starts a profile update in the view model's coroutine scope.
 */
package app.mailsettings;

import I.c0_2;

import androidx.lifecycle.ViewModelKt;

import app.pager.MainViewModel;
import app.pager.ProfileUpdateJobKt;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class AccountAction extends Lambda<Object> implements Function0<Object> {
    public final int mode;
    public final MainViewModel viewModel;
    public final c0_2 nameState;
    public final c0_2 currentState;
    public final c0_2 nextState;

    /** Mode 2: saves the profile form with the texts the three states hold at click time. */
    public AccountAction(MainViewModel viewModel, c0_2 nameState, c0_2 currentState, c0_2 nextState, int mode) {
        super(0);
        this.mode = mode;
        this.viewModel = viewModel;
        this.nameState = nameState;
        this.currentState = currentState;
        this.nextState = nextState;
    }

    @Override
    public final Object invoke() {
        MainViewModel model = this.viewModel;
        // The values are read before launching, so edits made while the update runs do not change
        // what is sent; each holder must contain a String or the cast fails.
        String name = (String) nameState.getValue();
        String current = (String) currentState.getValue();
        String next = (String) nextState.getValue();
        // The job runs in the view model scope rather than the composition's, so it keeps running
        // if the form leaves the screen and stops only when the view model is cleared.
        BuildersKt.launch(ViewModelKt.getViewModelScope(model), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, cont) -> ProfileUpdateJobKt.runProfileUpdate(model, name, current, next, cont));
        return Unit.INSTANCE;
    }
}
