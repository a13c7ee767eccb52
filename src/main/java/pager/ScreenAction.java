/*
 * One click-handler class serves every button on the main screen. mode picks the branch, and
 * target plus up to three c0_2 holders carry what that branch needs. Some branches change
 * view-model state directly; others build a job and launch it in the view model's coroutine scope.
 * Holder values are read when the click happens, so later edits do not affect a job already
 * started. Slots a mode does not use are passed as null, so each mode must be given exactly the
 * slots it reads.
 */
package pager;

import I.c0_2;

import androidx.lifecycle.ViewModelKt;

import app.mailsettings.ValueUpdater;
import app.pager.Activate;
import app.pager.AppScreen;
import app.pager.MainViewModel;
import app.pager.MarkAllRead;
import app.pager.MessageDeleteJobKt;
import app.pager.MessageSendJobKt;
import app.pager.ServerPingJobKt;
import app.pager.SignIn;
import app.pager.SignOut;
import app.mailsettings.InputChangeHandler;
import app.remote.api.MessageItem;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

// mode 0: open a screen; 1: sign in; 2: register; 3: sign out; 4, 5: previous and next message;
// 6, 7: delete from the inbox or the sent list; 8: mark the current message read; 9: mark all
// read; 10: send to a number; 11: check the server; 12: switch the sign-in tab
public final class ScreenAction extends Lambda<Object> implements Function0<Object> {
    public final int mode;
    public final MainViewModel viewModel;
    /**
     * Screen for mode 0, message for 6 and 7, the new tab flag for mode 12; null for the other
     * modes.
     */
    public final Object target;
    public final c0_2 first;
    public final c0_2 second;
    public final c0_2 third;

    public ScreenAction(MainViewModel viewModel, int mode, Object target, c0_2 first, c0_2 second, c0_2 third) {
        super(0);
        this.mode = mode;
        this.viewModel = viewModel;
        this.target = target;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    /**
     * Every background branch goes through here, so jobs run in the view model scope and are
     * cancelled only when the view model is cleared.
     */
    private void launch(Function2<? super CoroutineScope, ? super Continuation<? super Unit>, ?> block) {
        BuildersKt.launch(ViewModelKt.getViewModelScope(this.viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, block);
    }

    @Override
    public final Object invoke() {
        MainViewModel model = this.viewModel;
        switch (this.mode) {
            case 0:
                model.navigateTo((AppScreen) this.target);
                break;
            case 1:
                {
                    // Server address, number and code are read from the three holders now; each
                    // must hold a String.
                    SignIn signIn = new SignIn(model, (String) first.getValue(), (String) second.getValue(), (String) third.getValue());
                    launch((scope, cont) -> signIn.invoke(cont));
                    break;
                }
            case 2:
                {
                    // Registration reads the same three slots, but here they hold server, name and
                    // code.
                    Activate activate = new Activate(model, (String) first.getValue(), (String) second.getValue(), (String) third.getValue());
                    launch((scope, cont) -> activate.invoke(cont));
                    break;
                }
            case 3:
                launch((scope, cont) -> new SignOut(model).invoke(cont));
                break;
            case 4:
                // No bounds check here: the screen enables previous only when the index is above
                // 0, and next only when index + 1 is below the list size.
                model.setSelectedIndex(model.getSelectedIndex() - 1);
                break;
            case 5:
                model.setSelectedIndex(model.getSelectedIndex() + 1);
                break;
            case 6:
            case 7:
                {
                    long id = ((MessageItem) this.target).getId();
                    // Both modes share the delete job and differ only in the side string: 6 gives
                    // inbox, 7 gives sent.
                    String side = this.mode == 6 ? "inbox" : "sent";
                    launch((scope, cont) -> MessageDeleteJobKt.runMessageDelete(model, id, side, cont));
                    break;
                }
            case 8:
                model.markCurrentRead();
                break;
            case 9:
                launch((scope, cont) -> new MarkAllRead(model).invoke(cont));
                break;
            case 10:
                {
                    String number = (String) first.getValue();
                    // For this mode the second holder must contain an H0.A_2 rather than a String,
                    // and only its text field is sent.
                    String text = ((H0.A_2) second.getValue()).text;
                    // The handler is built from both holders and passed to the send job, which
                    // calls it with true after a successful transfer and false otherwise.
                    InputChangeHandler clear = new InputChangeHandler(first, second, 1);
                    launch((scope, cont) -> MessageSendJobKt.runMessageSend(model, number, text, clear, cont));
                    break;
                }
            case 11:
                {
                    String server = (String) first.getValue();
                    // ValueUpdater in mode 7 stores whatever value the ping job passes into the
                    // second holder, where the settings screen reads it.
                    ValueUpdater result = new ValueUpdater(second, 7);
                    launch((scope, cont) -> ServerPingJobKt.runServerPing(model, server, result, cont));
                    break;
                }
            // Mode 12 and any mode not listed store target in the first holder; for the sign-in
            // tabs, target is the Boolean tab flag.
            default:
                first.setValue(this.target);
                break;
        }
        return Unit.INSTANCE;
    }
}
